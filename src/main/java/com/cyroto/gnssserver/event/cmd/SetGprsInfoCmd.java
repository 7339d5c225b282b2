/*
 * Pairs an EnumReceiverCmd with a GprsInfo value and forwards both unchanged to ReceiverCmdOnly,
 * with no added state.
 */
package com.cyroto.gnssserver.event.cmd;

import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;
import com.cyroto.gnssserver.gnss.data.receiver.GprsInfo;

/**
 * Receiver command event with its parameter.
 */
public class SetGprsInfoCmd extends ReceiverCmdOnly {

    public SetGprsInfoCmd(EnumReceiverCmd cmd, GprsInfo value) {
        super(cmd, value);
    }
}
