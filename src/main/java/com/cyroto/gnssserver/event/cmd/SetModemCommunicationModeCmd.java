/*
 * Pairs an EnumReceiverCmd with an EnumModemCommunicationMode value and forwards both unchanged to
 * ReceiverCmdOnly. The class keeps no state of its own.
 */
package com.cyroto.gnssserver.event.cmd;

import com.cyroto.gnssserver.gnss.data.receiver.EnumModemCommunicationMode;
import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;

/**
 * Receiver command event with its parameter.
 */
public class SetModemCommunicationModeCmd extends ReceiverCmdOnly {

    public SetModemCommunicationModeCmd(EnumReceiverCmd cmd, EnumModemCommunicationMode value) {
        super(cmd, value);
    }
}
