/*
 * Pairs an EnumReceiverCmd with an int and forwards both to ReceiverCmdOnly. No range is checked
 * here.
 */
package com.cyroto.gnssserver.event.cmd;

import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;

/**
 * Receiver command event with its parameter.
 */
public class SetOtherIoIdsDisabledCmd extends ReceiverCmdOnly {

    public SetOtherIoIdsDisabledCmd(EnumReceiverCmd cmd, int value) {
        super(cmd, value);
    }
}
