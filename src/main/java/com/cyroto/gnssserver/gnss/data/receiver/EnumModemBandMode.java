package com.cyroto.gnssserver.gnss.data.receiver;

/**
 * Band mode of the receiver's modem; parcelled by ordinal.
 */
public enum EnumModemBandMode {
}
