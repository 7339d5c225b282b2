/*
 * Command event whose value is an NmeaSetParam, which the receiving code reads back through
 * getValue and casts.
 */
package com.cyroto.gnssserver.event.cmd;

import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;
import com.cyroto.gnssserver.gnss.data.receiver.NmeaSetParam;

/**
 * Receiver command event with its parameter.
 */
public class SetGnssNmeaDataCmd extends ReceiverCmdOnly {

    public SetGnssNmeaDataCmd(EnumReceiverCmd cmd, NmeaSetParam value) {
        super(cmd, value);
    }
}
