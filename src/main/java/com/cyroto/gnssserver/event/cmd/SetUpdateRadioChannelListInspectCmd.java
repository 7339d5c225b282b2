/*
 * Pairs an EnumReceiverCmd with a RadioChannelListInspectParam, whose parcel form is one protocol
 * ordinal. It forwards both unchanged to ReceiverCmdOnly.
 */
package com.cyroto.gnssserver.event.cmd;

import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;
import com.cyroto.gnssserver.gnss.data.receiver.RadioChannelListInspectParam;

/**
 * Receiver command event with its parameter.
 */
public class SetUpdateRadioChannelListInspectCmd extends ReceiverCmdOnly {

    public SetUpdateRadioChannelListInspectCmd(EnumReceiverCmd cmd, RadioChannelListInspectParam value) {
        super(cmd, value);
    }
}
