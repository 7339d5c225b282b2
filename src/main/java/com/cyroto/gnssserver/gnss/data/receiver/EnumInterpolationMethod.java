/*
 * INTERPOLATION_METHOD_UNKNOWN is the sole constant, with ordinal 0.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

/**
 * Interpolation of a geoid grid; parcelled by ordinal.
 */
public enum EnumInterpolationMethod {
    INTERPOLATION_METHOD_UNKNOWN
}
