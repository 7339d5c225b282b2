/*
 * The single constant MODEM_DIAL_ERROR_NONE has ordinal 0.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

/**
 * Dial error of the receiver's modem; parcelled by ordinal.
 */
public enum EnumModemDialError {
    MODEM_DIAL_ERROR_NONE
}
