/*
 * Command event whose value is a BasePositionInfo, which the receiving code reads back through
 * getValue and casts.
 */
package com.cyroto.gnssserver.event.cmd;

import com.cyroto.gnssserver.gnss.data.receiver.BasePositionInfo;
import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;

/**
 * Receiver command event with its parameter.
 */
public class SetGnssBasePositionListCmd extends ReceiverCmdOnly {

    public SetGnssBasePositionListCmd(EnumReceiverCmd cmd, BasePositionInfo value) {
        super(cmd, value);
    }
}
