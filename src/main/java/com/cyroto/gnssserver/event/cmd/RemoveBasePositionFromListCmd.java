/*
 * Command event whose int value is boxed, so getValue returns an Integer.
 */
package com.cyroto.gnssserver.event.cmd;

import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;

/**
 * Receiver command event with its parameter.
 */
public class RemoveBasePositionFromListCmd extends ReceiverCmdOnly {

    public RemoveBasePositionFromListCmd(EnumReceiverCmd cmd, int value) {
        super(cmd, value);
    }
}
