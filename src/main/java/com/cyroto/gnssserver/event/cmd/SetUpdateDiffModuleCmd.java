/*
 * Pairs an EnumReceiverCmd with an EnumDiffModuleType and forwards both unchanged to
 * ReceiverCmdOnly. The class adds no state or checks.
 */
package com.cyroto.gnssserver.event.cmd;

import com.cyroto.gnssserver.gnss.data.receiver.EnumDiffModuleType;
import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;

/**
 * Receiver command event with its parameter.
 */
public class SetUpdateDiffModuleCmd extends ReceiverCmdOnly {

    public SetUpdateDiffModuleCmd(EnumReceiverCmd cmd, EnumDiffModuleType value) {
        super(cmd, value);
    }
}
