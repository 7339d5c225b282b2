/*
 * Command event whose value is a FileRecordInfo, which the receiving code reads back through
 * getValue and casts.
 */
package com.cyroto.gnssserver.event.cmd;

import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;
import com.cyroto.gnssserver.gnss.data.receiver.FileRecordInfo;

/**
 * Receiver command event with its parameter.
 */
public class SetFileRecordParamCmd extends ReceiverCmdOnly {

    public SetFileRecordParamCmd(EnumReceiverCmd cmd, FileRecordInfo value) {
        super(cmd, value);
    }
}
