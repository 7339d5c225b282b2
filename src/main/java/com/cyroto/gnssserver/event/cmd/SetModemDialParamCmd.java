/*
 * Pairs an EnumReceiverCmd with ModemDialParams and forwards both unchanged to ReceiverCmdOnly. It
 * adds no fields or checks of its own.
 */
package com.cyroto.gnssserver.event.cmd;

import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;
import com.cyroto.gnssserver.gnss.data.receiver.ModemDialParams;

/**
 * Receiver command event with its parameter.
 */
public class SetModemDialParamCmd extends ReceiverCmdOnly {

    public SetModemDialParamCmd(EnumReceiverCmd cmd, ModemDialParams value) {
        super(cmd, value);
    }
}
