/*
 * Pairs an EnumReceiverCmd with a ReceiverWifiInfo value and forwards both unchanged to
 * ReceiverCmdOnly. It adds no fields or checks.
 */
package com.cyroto.gnssserver.event.cmd;

import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;
import com.cyroto.gnssserver.gnss.data.receiver.ReceiverWifiInfo;

/**
 * Receiver command event with its parameter.
 */
public class SetWifiParamCmd extends ReceiverCmdOnly {

    public SetWifiParamCmd(EnumReceiverCmd cmd, ReceiverWifiInfo value) {
        super(cmd, value);
    }
}
