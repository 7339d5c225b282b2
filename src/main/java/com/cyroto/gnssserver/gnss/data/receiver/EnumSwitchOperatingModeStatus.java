/*
 * Stages of an operating mode switch, numbered 0 to 4 in declaration order, with a lookup from
 * code.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

public enum EnumSwitchOperatingModeStatus {
    SWITCH_OPERATING_MODE_STATUS_START(0),
    SWITCH_OPERATING_MODE_STATUS_DOING(1),
    SWITCH_OPERATING_MODE_STATUS_SUCCESS(2),
    SWITCH_OPERATING_MODE_STATUS_FAILURE(3),
    SWITCH_OPERATING_MODE_STATUS_END(4),
    ;

    private int mValue;

    EnumSwitchOperatingModeStatus(final int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }

    /**
     * Compares the stored code, not the ordinal, although the two coincide here. Unknown codes
     * such as 5 or -1 yield START.
     */
    public static EnumSwitchOperatingModeStatus valueOf(int value) {
        for (EnumSwitchOperatingModeStatus val : EnumSwitchOperatingModeStatus.values()) {
            if (val.getValue() == value) {
                return val;
            }
        }
        return SWITCH_OPERATING_MODE_STATUS_START;
    }
}
