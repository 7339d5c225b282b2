/*
 * Pairs an EnumReceiverCmd with a double and forwards both to ReceiverCmdOnly. There is no range
 * or NaN check here.
 */
package com.cyroto.gnssserver.event.cmd;

import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;

/**
 * Receiver command event with its parameter.
 */
public class SetRadioFrequencyCmd extends ReceiverCmdOnly {

    public SetRadioFrequencyCmd(EnumReceiverCmd cmd, double value) {
        super(cmd, value);
    }
}
