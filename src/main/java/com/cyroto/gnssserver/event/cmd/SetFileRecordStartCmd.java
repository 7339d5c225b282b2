/*
 * Command event whose boolean value is boxed, so getValue returns a Boolean.
 */
package com.cyroto.gnssserver.event.cmd;

import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;

/**
 * Receiver command event with its parameter.
 */
public class SetFileRecordStartCmd extends ReceiverCmdOnly {

    public SetFileRecordStartCmd(EnumReceiverCmd cmd, boolean value) {
        super(cmd, value);
    }
}
