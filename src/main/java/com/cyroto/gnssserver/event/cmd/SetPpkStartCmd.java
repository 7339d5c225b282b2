/*
 * Pairs an EnumReceiverCmd with a PpkStartInfo value and forwards both unchanged to
 * ReceiverCmdOnly, adding no state.
 */
package com.cyroto.gnssserver.event.cmd;

import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;
import com.cyroto.gnssserver.gnss.data.receiver.PpkStartInfo;

/**
 * Receiver command event with its parameter.
 */
public class SetPpkStartCmd extends ReceiverCmdOnly {

    public SetPpkStartCmd(EnumReceiverCmd cmd, PpkStartInfo value) {
        super(cmd, value);
    }
}
