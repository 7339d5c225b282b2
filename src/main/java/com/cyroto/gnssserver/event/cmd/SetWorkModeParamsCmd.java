/*
 * Pairs an EnumReceiverCmd with WorkModeParams and forwards both unchanged to ReceiverCmdOnly. The
 * parameter type is its only added constraint.
 */
package com.cyroto.gnssserver.event.cmd;

import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;
import com.cyroto.gnssserver.gnss.data.receiver.WorkModeParams;

/**
 * Receiver command event with its parameter.
 */
public class SetWorkModeParamsCmd extends ReceiverCmdOnly {

    public SetWorkModeParamsCmd(EnumReceiverCmd cmd, WorkModeParams value) {
        super(cmd, value);
    }
}
