/*
 * Pairs an EnumReceiverCmd with a ReceiverMode object and forwards both unchanged to
 * ReceiverCmdOnly. It adds no fields or checks.
 */
package com.cyroto.gnssserver.event.cmd;

import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;
import com.cyroto.gnssserver.gnss.data.receiver.ReceiverMode;

/**
 * Receiver command event with its parameter.
 */
public class SetReceiverModeCmd extends ReceiverCmdOnly {

    public SetReceiverModeCmd(EnumReceiverCmd cmd, ReceiverMode value) {
        super(cmd, value);
    }
}
