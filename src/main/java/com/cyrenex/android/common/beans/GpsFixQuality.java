package com.cyrenex.android.common.beans;

public enum GpsFixQuality {
    /**
     * Position not available or invalid.
     */
    INVALID(0),
    /**
     * Position from SPS.
     */
    NORMAL(1),
    /**
     * Position from differential GPS (DGPS).
     */
    DGPS(2),
    /**
     * Position from pulse per second (PPS) positioning service
     */
    PPS(3),
    /**
     * Position directly measured by the RTK service.
     */
    RTK(4),
    /**
     * Floated RTK fixed. Estimated position for which the remaining RTK ambiguity is floated.
     */
    FRTK(5),
    /**
     * Dead reckoning mode. Estimated (dead reckoned) position.
     */
    ESTIMATED(6),
    /**
     * Manual input mode. Position manually entered.
     */
    MANUAL(7),
    /**
     * Simulated mode. Simulated position.
     */
    SIMULATED(8),
    /**
     * INERTIAL position.
     */
    INERTIAL(9);

    private GpsFixQuality(int value) {
        this.value = value;
    }

    public final int toInt() {
        return this.value;
    }

    /**
     * Matches on the numeric value, so 4 gives RTK. An unmatched number is looked up as a constant
     * name such as "12", which matches no constant and makes the name lookup throw
     * IllegalArgumentException.
     */
    public static GpsFixQuality valueOf(int id) {
        for (GpsFixQuality c : GpsFixQuality.values()) {
            if (c.toInt() == id) {
                return c;
            }
        }
        return GpsFixQuality.valueOf(String.valueOf(id));
    }

    private final int value;
}
