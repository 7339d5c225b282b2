/*
 * Pairs an EnumReceiverCmd with a float and forwards both to ReceiverCmdOnly. The value is not
 * range-checked here.
 */
package com.cyroto.gnssserver.event.cmd;

import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;

/**
 * Receiver command event with its parameter.
 */
public class SetRadioTransferSendFreqCmd extends ReceiverCmdOnly {

    public SetRadioTransferSendFreqCmd(EnumReceiverCmd cmd, float value) {
        super(cmd, value);
    }
}
