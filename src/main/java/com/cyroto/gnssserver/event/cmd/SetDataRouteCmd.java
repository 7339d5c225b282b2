/*
 * Command event whose value is a DataRoutingInfo, which the receiving code reads back through
 * getValue and casts.
 */
package com.cyroto.gnssserver.event.cmd;

import com.cyroto.gnssserver.gnss.data.receiver.DataRoutingInfo;
import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;

/**
 * Receiver command event with its parameter.
 */
public class SetDataRouteCmd extends ReceiverCmdOnly {

    public SetDataRouteCmd(EnumReceiverCmd cmd, DataRoutingInfo value) {
        super(cmd, value);
    }
}
