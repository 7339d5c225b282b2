/*
 * Takes an EnumReceiverCmd and a boolean and hands both to ReceiverCmdOnly. The class adds nothing
 * else.
 */
package com.cyroto.gnssserver.event.cmd;

import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;

/**
 * Receiver command event with its parameter.
 */
public class SetRadioAutoPowerOnCmd extends ReceiverCmdOnly {

    public SetRadioAutoPowerOnCmd(EnumReceiverCmd cmd, boolean value) {
        super(cmd, value);
    }
}
