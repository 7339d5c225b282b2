/*
 * Command event whose value is an EbubbleCalibration, which the receiving code reads back through
 * getValue and casts.
 */
package com.cyroto.gnssserver.event.cmd;

import com.cyroto.gnssserver.gnss.data.receiver.EbubbleCalibration;
import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;

/**
 * Receiver command event with its parameter.
 */
public class SetEbubbleCalibrationCmd extends ReceiverCmdOnly {

    public SetEbubbleCalibrationCmd(EnumReceiverCmd cmd, EbubbleCalibration value) {
        super(cmd, value);
    }
}
