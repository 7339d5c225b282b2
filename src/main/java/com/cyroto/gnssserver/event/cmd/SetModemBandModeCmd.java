/*
 * Pairs an EnumReceiverCmd with an EnumModemBandMode and forwards both to ReceiverCmdOnly. The
 * parameter type is the only constraint added.
 */
package com.cyroto.gnssserver.event.cmd;

import com.cyroto.gnssserver.gnss.data.receiver.EnumModemBandMode;
import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;

/**
 * Receiver command event with its parameter.
 */
public class SetModemBandModeCmd extends ReceiverCmdOnly {

    public SetModemBandModeCmd(EnumReceiverCmd cmd, EnumModemBandMode value) {
        super(cmd, value);
    }
}
