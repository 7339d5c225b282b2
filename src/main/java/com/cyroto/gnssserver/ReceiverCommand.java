/*
 * A parameterless receiver command of the kind CommandRelay keeps and resends, unlike a one-off
 * ReceiverCmdOnly.
 */
package com.cyroto.gnssserver;

import com.cyroto.gnssserver.event.cmd.ReceiverCmdOnly;
import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;

/**
 * A command a client keeps in force through the service: it is sent now and again after each
 * reconnection, until the client removes it.
 */
public class ReceiverCommand extends ReceiverCmdOnly {

    public ReceiverCommand(EnumReceiverCmd cmd) {
        // Uses the no-value constructor, so getValue always returns null for these commands.
        super(cmd);
    }
}
