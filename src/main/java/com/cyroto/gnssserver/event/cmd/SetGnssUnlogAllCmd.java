/*
 * Pairs an EnumReceiverCmd with an EnumGnssIoId value and forwards both unchanged to
 * ReceiverCmdOnly, adding no fields or checks.
 */
package com.cyroto.gnssserver.event.cmd;

import com.cyroto.gnssserver.gnss.data.receiver.EnumGnssIoId;
import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;

/**
 * Receiver command event with its parameter.
 */
public class SetGnssUnlogAllCmd extends ReceiverCmdOnly {

    public SetGnssUnlogAllCmd(EnumReceiverCmd cmd, EnumGnssIoId value) {
        super(cmd, value);
    }
}
