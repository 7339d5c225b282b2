/*
 * Lists the start and cancel commands for tilt and orientation bias calibration.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

/**
 * 零偏校准方式
 */
public enum  EnumGsensorCalibrateType {
    GSENSOR_CALIBRATE_TYPE_TILT_START,
    GSENSOR_CALIBRATE_TYPE_TILT_CANCEL,
    GSENSOR_CALIBRATE_TYPE_ORIENTATION_START,
    GSENSOR_CALIBRATE_TYPE_ORIENTATION_CANCEL;

    /**
     * Matches by ordinal, so reordering the constants changes the mapping; values outside 0..3
     * fall back to TILT_START.
     */
    public static EnumGsensorCalibrateType valueOf(int value) {
        for (EnumGsensorCalibrateType val :EnumGsensorCalibrateType.values()) {
            if (val.ordinal() == value)
                return val;
        }

        return GSENSOR_CALIBRATE_TYPE_TILT_START;
    }
}
