/*
 * AUTO_BASE has ordinal 0 and ROVER has ordinal 1, so swapping them swaps decoded meanings.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

/**
 * Work way of the receiver: a base that starts itself, or a rover; parcelled by ordinal.
 */
public enum EnumWorkWay {
    AUTO_BASE,
    ROVER
}
