/*
 * Pairs an EnumReceiverCmd with RoverParams and forwards both to ReceiverCmdOnly. The parameter's
 * type is the only constraint it adds.
 */
package com.cyroto.gnssserver.event.cmd;

import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;
import com.cyroto.gnssserver.gnss.data.receiver.RoverParams;

/**
 * Receiver command event with its parameter.
 */
public class SetGnssStartRoverCmd extends ReceiverCmdOnly {

    public SetGnssStartRoverCmd(EnumReceiverCmd cmd, RoverParams value) {
        super(cmd, value);
    }
}
