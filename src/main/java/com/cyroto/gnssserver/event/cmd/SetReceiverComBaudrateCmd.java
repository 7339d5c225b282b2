/*
 * Pairs an EnumReceiverCmd with an EnumBaudrate and forwards both unchanged to ReceiverCmdOnly.
 * The parameter type is the only constraint added.
 */
package com.cyroto.gnssserver.event.cmd;

import com.cyroto.gnssserver.gnss.data.receiver.EnumBaudrate;
import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;

/**
 * Receiver command event with its parameter.
 */
public class SetReceiverComBaudrateCmd extends ReceiverCmdOnly {

    public SetReceiverComBaudrateCmd(EnumReceiverCmd cmd, EnumBaudrate value) {
        super(cmd, value);
    }
}
