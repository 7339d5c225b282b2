/*
 * Command event whose short value is boxed, so getValue returns a Short.
 */
package com.cyroto.gnssserver.event.cmd;

import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;

/**
 * Receiver command event with its parameter.
 */
public class SetCancelReceiverNetHttpCmd extends ReceiverCmdOnly {

    public SetCancelReceiverNetHttpCmd(EnumReceiverCmd cmd, short value) {
        super(cmd, value);
    }
}
