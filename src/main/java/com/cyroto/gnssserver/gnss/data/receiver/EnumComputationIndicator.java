package com.cyroto.gnssserver.gnss.data.receiver;

/**
 * Computation indicator of a broadcast transformation; parcelled by ordinal.
 */
public enum EnumComputationIndicator {
}
