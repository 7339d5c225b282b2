/*
 * Command event whose value is the correction bytes; getData casts the stored value back to
 * byte[].
 */
package com.cyroto.gnssserver.event.cmd;

import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;

/**
 * Correction data to send to the receiver.
 */
public class DiffDataEvent extends ReceiverCmdOnly {

    public DiffDataEvent(EnumReceiverCmd cmd, byte[] data) {
        super(cmd, data);
    }

    public byte[] getData() {
        return (byte[]) getValue();
    }
}
