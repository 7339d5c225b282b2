/*
 * Pairs an EnumReceiverCmd with a PpkStopInfo value and forwards both unchanged to
 * ReceiverCmdOnly, adding no state.
 */
package com.cyroto.gnssserver.event.cmd;

import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;
import com.cyroto.gnssserver.gnss.data.receiver.PpkStopInfo;

/**
 * Receiver command event with its parameter.
 */
public class SetPpkStopCmd extends ReceiverCmdOnly {

    public SetPpkStopCmd(EnumReceiverCmd cmd, PpkStopInfo value) {
        super(cmd, value);
    }
}
