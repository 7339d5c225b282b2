/*
 * Pairs an EnumReceiverCmd with a String and forwards both to ReceiverCmdOnly. Null or empty is
 * not rejected here.
 */
package com.cyroto.gnssserver.event.cmd;

import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;

/**
 * Receiver command event with its parameter.
 */
public class SetSwasSnKeyCmd extends ReceiverCmdOnly {

    public SetSwasSnKeyCmd(EnumReceiverCmd cmd, String value) {
        super(cmd, value);
    }
}
