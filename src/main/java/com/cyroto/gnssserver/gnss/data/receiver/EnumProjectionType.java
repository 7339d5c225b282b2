package com.cyroto.gnssserver.gnss.data.receiver;

/**
 * Projection of a broadcast coordinate system; parcelled by ordinal.
 */
public enum EnumProjectionType {
}
