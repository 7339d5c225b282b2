/*
 * The single constant MODEM_DIAL_STATUS_INIT has ordinal 0.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

/**
 * Dial status of the receiver's modem; parcelled by ordinal.
 */
public enum EnumModemDialStatus {
    MODEM_DIAL_STATUS_INIT
}
