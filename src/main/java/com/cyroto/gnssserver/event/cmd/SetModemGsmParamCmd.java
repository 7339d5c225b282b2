/*
 * Pairs an EnumReceiverCmd with a CsdInfo value and forwards both unchanged to ReceiverCmdOnly,
 * with no added state.
 */
package com.cyroto.gnssserver.event.cmd;

import com.cyroto.gnssserver.gnss.data.receiver.CsdInfo;
import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;

/**
 * Receiver command event with its parameter.
 */
public class SetModemGsmParamCmd extends ReceiverCmdOnly {

    public SetModemGsmParamCmd(EnumReceiverCmd cmd, CsdInfo value) {
        super(cmd, value);
    }
}
