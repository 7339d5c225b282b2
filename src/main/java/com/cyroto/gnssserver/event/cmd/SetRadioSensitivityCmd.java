/*
 * Pairs an EnumReceiverCmd with an EnumSensitivity and forwards both unchanged to ReceiverCmdOnly.
 * It adds no state of its own.
 */
package com.cyroto.gnssserver.event.cmd;

import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;
import com.cyroto.gnssserver.gnss.data.receiver.EnumSensitivity;

/**
 * Receiver command event with its parameter.
 */
public class SetRadioSensitivityCmd extends ReceiverCmdOnly {

    public SetRadioSensitivityCmd(EnumReceiverCmd cmd, EnumSensitivity value) {
        super(cmd, value);
    }
}
