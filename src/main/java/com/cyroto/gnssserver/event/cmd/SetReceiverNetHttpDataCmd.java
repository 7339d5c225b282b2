/*
 * Pairs an EnumReceiverCmd with an HttpDataRequest and forwards both unchanged to ReceiverCmdOnly.
 * The class keeps no state of its own.
 */
package com.cyroto.gnssserver.event.cmd;

import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;
import com.cyroto.gnssserver.gnss.data.receiver.HttpDataRequest;

/**
 * Receiver command event with its parameter.
 */
public class SetReceiverNetHttpDataCmd extends ReceiverCmdOnly {

    public SetReceiverNetHttpDataCmd(EnumReceiverCmd cmd, HttpDataRequest value) {
        super(cmd, value);
    }
}
