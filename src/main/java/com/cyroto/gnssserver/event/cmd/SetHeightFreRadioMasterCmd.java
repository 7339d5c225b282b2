/*
 * Takes an EnumReceiverCmd and a boolean flag and passes both to ReceiverCmdOnly. The class adds
 * nothing else.
 */
package com.cyroto.gnssserver.event.cmd;

import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;

/**
 * Receiver command event with its parameter.
 */
public class SetHeightFreRadioMasterCmd extends ReceiverCmdOnly {

    public SetHeightFreRadioMasterCmd(EnumReceiverCmd cmd, boolean value) {
        super(cmd, value);
    }
}
