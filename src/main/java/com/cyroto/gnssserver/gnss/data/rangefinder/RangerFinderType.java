/*
 * Supported range finder models, each with an integer code; valueOf(int) maps a code back to its
 * constant.
 */
package com.cyroto.gnssserver.gnss.data.rangefinder;

public enum RangerFinderType {
    /**
     * 无测距仪
     */
    NONE(0),
    /**
     * Disto D810 测距仪
     */
    LEICA_DISTO_D810(1),
    /**
     * Disto D510 测距仪
     */
    LEICA_DISTO_D510(2),
    /**
     * SDNWAY 测距仪
     */
    SDNWAY(3),

    BOSCH_GLM_50C(4),

    BOSCH_GLM_120C(5);
    int mValue;

    RangerFinderType(int value) {
        mValue = value;
    }


    public int getValue() {
        return mValue;
    }

    /**
     * Searches every constant in turn. An unknown code such as 9 falls back to NONE rather than
     * failing, while valueOf(3) returns SDNWAY.
     */
    public static RangerFinderType valueOf(int value) {
        for (RangerFinderType type : RangerFinderType.values()) {
            if (type.getValue() == value) return type;
        }
        return NONE;
    }
}
