/*
 * Keeps a synchronized list of commands and posts each one on AppContext.EventBus2 when it is
 * added and again on every resend.
 */
package com.cyroto.gnssserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the commands that clients hold in force and sends them to the receiver.
 */
public class CommandRelay {
    private static final CommandRelay sInstance = new CommandRelay();
    private final List<ReceiverCommand> mCommands = new ArrayList<>();

    public static CommandRelay getInstance() {
        return sInstance;
    }

    public synchronized void add(ReceiverCommand cmd) {
        // Duplicates are allowed: adding one command twice makes resend post it twice, and remove
        // drops only one copy.
        mCommands.add(cmd);
        AppContext.EventBus2.post(cmd);
    }

    public synchronized void remove(ReceiverCommand cmd) {
        // Matching uses equals, which neither ReceiverCommand nor ReceiverCmdOnly overrides, so
        // the caller must pass the same instance that was added.
        mCommands.remove(cmd);
    }

    /**
     * Sends every kept command again; called when the receiver has (re)connected.
     */
    public synchronized void resend() {
        // The posts run while the lock is held, so add and remove wait until this loop ends.
        for (ReceiverCommand cmd : mCommands) {
            AppContext.EventBus2.post(cmd);
        }
    }
}
