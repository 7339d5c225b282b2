package com.cyroto.gnssserver.gnss.data.receiver;

/**
 * Power status of a receiver module; parcelled by ordinal.
 */
public enum EnumPowerStatus {
}
