/*
 * Pairs an EnumReceiverCmd with a NoneMagneticTiltStartInfo value and forwards both unchanged to
 * ReceiverCmdOnly. The class adds no fields or checks.
 */
package com.cyroto.gnssserver.event.cmd;

import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;
import com.cyroto.gnssserver.gnss.data.receiver.NoneMagneticTiltStartInfo;

/**
 * Receiver command event with its parameter.
 */
public class SetStartNoneMagneticTiltCmd extends ReceiverCmdOnly {

    public SetStartNoneMagneticTiltCmd(EnumReceiverCmd cmd, NoneMagneticTiltStartInfo value) {
        super(cmd, value);
    }
}
