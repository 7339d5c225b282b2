/*
 * Command event whose value is a CorsInfo, which the receiving code reads back through getValue
 * and casts.
 */
package com.cyroto.gnssserver.event.cmd;

import com.cyroto.gnssserver.gnss.data.receiver.CorsInfo;
import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;

/**
 * Receiver command event with its parameter.
 */
public class SetCorsInfoCmd extends ReceiverCmdOnly {

    public SetCorsInfoCmd(EnumReceiverCmd cmd, CorsInfo value) {
        super(cmd, value);
    }
}
