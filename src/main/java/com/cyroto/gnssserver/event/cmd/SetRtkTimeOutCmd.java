/*
 * Pairs an EnumReceiverCmd with a long and forwards both to ReceiverCmdOnly. No range check is
 * made here.
 */
package com.cyroto.gnssserver.event.cmd;

import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;

/**
 * Receiver command event with its parameter.
 */
public class SetRtkTimeOutCmd extends ReceiverCmdOnly {

    public SetRtkTimeOutCmd(EnumReceiverCmd cmd, long value) {
        super(cmd, value);
    }
}
