/*
 * Four calibration quality levels, coded 0 to 3, with lookup from an integer code.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

public enum EnumCalibrationQuality {
    CALIBRATION_QUALITY_NONE(0),
    CALIBRATION_QUALITY_GOOD(1),
    CALIBRATION_QUALITY_NORMAL(2),
    CALIBRATION_QUALITY_BAD(3);

    int val;

    EnumCalibrationQuality(int val) {
        this.val = val;
    }

    public int getValue() {
        return val;
    }

    /**
     * Codes outside 0..3 return CALIBRATION_QUALITY_NONE.
     */
    public static EnumCalibrationQuality valueOf(int val) {
        for (EnumCalibrationQuality q : values()) {
            if (q.getValue() == val) {
                return q;
            }
        }

        return CALIBRATION_QUALITY_NONE;
    }
}
