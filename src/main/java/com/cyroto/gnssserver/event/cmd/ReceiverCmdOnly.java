/*
 * Base command event: an EnumReceiverCmd plus an optional value of any type. Subclasses fix the
 * value's type through their constructors, and the public constructor leaves the value null.
 */
package com.cyroto.gnssserver.event.cmd;

import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;

/**
 * A command for the receiver, posted on AppContext.EventBus2; the commands that carry a parameter
 * extend it.
 */
public class ReceiverCmdOnly {
    private final EnumReceiverCmd mCmd;
    private final Object mValue;

    public ReceiverCmdOnly(EnumReceiverCmd cmd) {
        this(cmd, null);
    }

    /**
     * This constructor is protected, so only subclasses attach a value, and code that reads
     * getValue must cast it according to the subclass.
     */
    protected ReceiverCmdOnly(EnumReceiverCmd cmd, Object value) {
        mCmd = cmd;
        mValue = value;
    }

    public EnumReceiverCmd getCmd() {
        return mCmd;
    }

    public Object getValue() {
        return mValue;
    }
}
