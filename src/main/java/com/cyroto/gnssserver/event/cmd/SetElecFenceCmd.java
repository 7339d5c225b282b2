/*
 * Command event whose int value is boxed, so getValue returns an Integer.
 */
package com.cyroto.gnssserver.event.cmd;

import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;

/**
 * Receiver command event with its parameter.
 */
public class SetElecFenceCmd extends ReceiverCmdOnly {

    public SetElecFenceCmd(EnumReceiverCmd cmd, int value) {
        super(cmd, value);
    }
}
