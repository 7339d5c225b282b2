/*
 * Takes an EnumReceiverCmd and a boolean and passes both to ReceiverCmdOnly. It adds no further
 * behaviour.
 */
package com.cyroto.gnssserver.event.cmd;

import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;

/**
 * Receiver command event with its parameter.
 */
public class SetModemDialOnCmd extends ReceiverCmdOnly {

    public SetModemDialOnCmd(EnumReceiverCmd cmd, boolean value) {
        super(cmd, value);
    }
}
