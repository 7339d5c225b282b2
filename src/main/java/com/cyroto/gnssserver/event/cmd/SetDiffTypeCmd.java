/*
 * Command event whose value is an EnumDiffFormat, which the receiving code reads back through
 * getValue and casts.
 */
package com.cyroto.gnssserver.event.cmd;

import com.cyroto.gnssserver.gnss.data.receiver.EnumDiffFormat;
import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;

/**
 * Receiver command event with its parameter.
 */
public class SetDiffTypeCmd extends ReceiverCmdOnly {

    public SetDiffTypeCmd(EnumReceiverCmd cmd, EnumDiffFormat value) {
        super(cmd, value);
    }
}
