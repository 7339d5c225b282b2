/*
 * Command event whose value is an AdaptiveRoverParams, which the receiving code reads back through
 * getValue and casts.
 */
package com.cyroto.gnssserver.event.cmd;

import com.cyroto.gnssserver.gnss.data.receiver.AdaptiveRoverParams;
import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;

/**
 * Receiver command event with its parameter.
 */
public class SetAdaptiveWorkModeRoverCmd extends ReceiverCmdOnly {

    public SetAdaptiveWorkModeRoverCmd(EnumReceiverCmd cmd, AdaptiveRoverParams value) {
        super(cmd, value);
    }
}
