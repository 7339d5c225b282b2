/*
 * Pairs an EnumReceiverCmd with a String and forwards both unchanged to ReceiverCmdOnly. Null or
 * empty is accepted here.
 */
package com.cyroto.gnssserver.event.cmd;

import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;

/**
 * Receiver command event with its parameter.
 */
public class SetSwasWorkModeRoverCmd extends ReceiverCmdOnly {

    public SetSwasWorkModeRoverCmd(EnumReceiverCmd cmd, String value) {
        super(cmd, value);
    }
}
