package com.cyroto.gnssserver.gnss.data.receiver;

/**
 * Height indicator of a broadcast transformation; parcelled by ordinal.
 */
public enum EnumHeightIndicator {
}
