/*
 * Pairs any EnumReceiverCmd with an EnumDataFrequency and forwards both to ReceiverCmdOnly. It
 * takes the same constructor pair as SetOutputRawDataCmd, though it sits in the receiver event
 * package.
 */
package com.cyroto.gnssserver.event.receiver;

import com.cyroto.gnssserver.event.cmd.ReceiverCmdOnly;
import com.cyroto.gnssserver.gnss.data.receiver.EnumDataFrequency;
import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;

/**
 * A receiver command that sets an output rate.
 */
public class ReceiverCommandEvent extends ReceiverCmdOnly {

    public ReceiverCommandEvent(EnumReceiverCmd cmd, EnumDataFrequency frequency) {
        super(cmd, frequency);
    }
}
