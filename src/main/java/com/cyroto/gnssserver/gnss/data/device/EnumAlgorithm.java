/*
 * Parsing algorithm choices for DeviceInfo, each with an int id equal to its ordinal.
 */
package com.cyroto.gnssserver.gnss.data.device;

public enum EnumAlgorithm {
    NONE(0),
    SINGLE_FREQUENCY_RTK(1),
    ;

    int mId;

    EnumAlgorithm(int id) {
        mId = id;
    }

    public int getValue() {
        return mId;
    }

    /**
     * Searches the constants linearly by id; an unknown id such as 5 falls back to NONE.
     */
    public static EnumAlgorithm valueOf(int value) {
        for (EnumAlgorithm val : EnumAlgorithm.values()) {
            if (val.getValue() == value) {
                return val;
            }
        }
        return EnumAlgorithm.NONE;
    }
}
