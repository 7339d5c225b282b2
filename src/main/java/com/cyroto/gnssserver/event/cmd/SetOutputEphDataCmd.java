/*
 * Pairs an EnumReceiverCmd with an EnumDataFrequency and forwards both unchanged to
 * ReceiverCmdOnly. It adds no state of its own.
 */
package com.cyroto.gnssserver.event.cmd;

import com.cyroto.gnssserver.gnss.data.receiver.EnumDataFrequency;
import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;

/**
 * Receiver command event with its parameter.
 */
public class SetOutputEphDataCmd extends ReceiverCmdOnly {

    public SetOutputEphDataCmd(EnumReceiverCmd cmd, EnumDataFrequency value) {
        super(cmd, value);
    }
}
