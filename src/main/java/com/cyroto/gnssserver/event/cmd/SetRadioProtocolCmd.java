/*
 * Pairs an EnumReceiverCmd with an EnumRadioProtocol and forwards both unchanged to
 * ReceiverCmdOnly. The parameter type is its only constraint.
 */
package com.cyroto.gnssserver.event.cmd;

import com.cyroto.gnssserver.gnss.data.receiver.EnumRadioProtocol;
import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;

/**
 * Receiver command event with its parameter.
 */
public class SetRadioProtocolCmd extends ReceiverCmdOnly {

    public SetRadioProtocolCmd(EnumReceiverCmd cmd, EnumRadioProtocol value) {
        super(cmd, value);
    }
}
