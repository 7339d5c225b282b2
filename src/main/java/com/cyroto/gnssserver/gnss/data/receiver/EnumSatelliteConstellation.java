/*
 * Satellite constellations whose int lookup uses declaration position, so the order of the
 * constants is the numeric mapping.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

/**
 * SATELLITE_CONSTELLAION_GPS -- GPS
 * SATELLITE_CONSTELLAION_GLONASS -- GLONASS
 * SATELLITE_CONSTELLAION_SBAS -- SBAS
 * SATELLITE_CONSTELLAION_GALILEO -- Galileo
 * SATELLITE_CONSTELLAION_QZSS -- QZSS
 */
public enum EnumSatelliteConstellation {
    SATELLITE_CONSTELLAION_GPS,
    SATELLITE_CONSTELLAION_GLONASS,
    SATELLITE_CONSTELLAION_CAMPUSE,
    SATELLITE_CONSTELLAION_SBAS,
    SATELLITE_CONSTELLAION_GALILEO,
    SATELLITE_CONSTELLAION_QZSS;


    /**
     * Index 2 yields CAMPUSE. Any index outside 0..5, negatives included, falls back to GPS
     * instead of failing.
     */
    public static EnumSatelliteConstellation valueOf(int index) {
        for (EnumSatelliteConstellation value : EnumSatelliteConstellation.values()) {
            if (value.ordinal() == index) {
                return value;
            }
        }
        return SATELLITE_CONSTELLAION_GPS;
    }

}
