/*
 * Pairs an EnumReceiverCmd with BaseParams and forwards both to ReceiverCmdOnly. The parameter's
 * type is the only thing this class fixes.
 */
package com.cyroto.gnssserver.event.cmd;

import com.cyroto.gnssserver.gnss.data.receiver.BaseParams;
import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;

/**
 * Receiver command event with its parameter.
 */
public class SetGnssStartBaseCmd extends ReceiverCmdOnly {

    public SetGnssStartBaseCmd(EnumReceiverCmd cmd, BaseParams value) {
        super(cmd, value);
    }
}
