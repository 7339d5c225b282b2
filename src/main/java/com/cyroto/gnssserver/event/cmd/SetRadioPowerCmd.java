/*
 * Pairs an EnumReceiverCmd with a double and forwards both to ReceiverCmdOnly. The value is
 * unchecked here.
 */
package com.cyroto.gnssserver.event.cmd;

import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;

/**
 * Receiver command event with its parameter.
 */
public class SetRadioPowerCmd extends ReceiverCmdOnly {

    public SetRadioPowerCmd(EnumReceiverCmd cmd, double value) {
        super(cmd, value);
    }
}
