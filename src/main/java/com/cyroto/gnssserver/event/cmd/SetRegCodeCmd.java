/*
 * Pairs an EnumReceiverCmd with a RegisterCode value and forwards both unchanged to
 * ReceiverCmdOnly, adding no state.
 */
package com.cyroto.gnssserver.event.cmd;

import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;
import com.cyroto.gnssserver.gnss.data.receiver.RegisterCode;

/**
 * Receiver command event with its parameter.
 */
public class SetRegCodeCmd extends ReceiverCmdOnly {

    public SetRegCodeCmd(EnumReceiverCmd cmd, RegisterCode value) {
        super(cmd, value);
    }
}
