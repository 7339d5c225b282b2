/*
 * Pairs an EnumReceiverCmd with a DataRadioCallsign value and forwards both unchanged to
 * ReceiverCmdOnly. It adds no fields or checks.
 */
package com.cyroto.gnssserver.event.cmd;

import com.cyroto.gnssserver.gnss.data.receiver.DataRadioCallsign;
import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;

/**
 * Receiver command event with its parameter.
 */
public class SetRadioCallsignCmd extends ReceiverCmdOnly {

    public SetRadioCallsignCmd(EnumReceiverCmd cmd, DataRadioCallsign value) {
        super(cmd, value);
    }
}
