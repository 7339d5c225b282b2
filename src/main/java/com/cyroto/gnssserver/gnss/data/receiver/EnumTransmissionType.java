/*
 * TRANSMISSION_TYPE_NONE is the only constant, with ordinal 0.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

/**
 * Kind of a broadcast transmission; parcelled by ordinal.
 */
public enum EnumTransmissionType {
    TRANSMISSION_TYPE_NONE
}
