/*
 * Command event whose value is a FirmWareUpdatingStatus, which the receiving code reads back
 * through getValue and casts.
 */
package com.cyroto.gnssserver.event.cmd;

import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;
import com.cyroto.gnssserver.gnss.data.receiver.FirmWareUpdatingStatus;

/**
 * Receiver command event with its parameter.
 */
public class SetFirmwareUpdatingStatusCmd extends ReceiverCmdOnly {

    public SetFirmwareUpdatingStatusCmd(EnumReceiverCmd cmd, FirmWareUpdatingStatus value) {
        super(cmd, value);
    }
}
