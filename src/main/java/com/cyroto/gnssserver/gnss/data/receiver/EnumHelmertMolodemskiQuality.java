package com.cyroto.gnssserver.gnss.data.receiver;

/**
 * Quality of a broadcast Helmert/Molodenski transformation; parcelled by ordinal.
 */
public enum EnumHelmertMolodemskiQuality {
}
