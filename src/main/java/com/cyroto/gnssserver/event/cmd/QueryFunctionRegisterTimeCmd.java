/*
 * Command event whose value is an EnumExpireFunctionType, which the receiving code reads back
 * through getValue and casts.
 */
package com.cyroto.gnssserver.event.cmd;

import com.cyroto.gnssserver.gnss.data.receiver.EnumExpireFunctionType;
import com.cyroto.gnssserver.gnss.data.receiver.EnumReceiverCmd;

/**
 * Receiver command event with its parameter.
 */
public class QueryFunctionRegisterTimeCmd extends ReceiverCmdOnly {

    public QueryFunctionRegisterTimeCmd(EnumReceiverCmd cmd, EnumExpireFunctionType value) {
        super(cmd, value);
    }
}
