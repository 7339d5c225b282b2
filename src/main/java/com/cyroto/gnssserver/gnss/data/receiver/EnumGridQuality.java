/*
 * values() has length one, so only ordinal 0 decodes.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

/**
 * Quality of a geoid grid; parcelled by ordinal.
 */
public enum EnumGridQuality {
    GRID_QUALITY_UNKNOWN
}
