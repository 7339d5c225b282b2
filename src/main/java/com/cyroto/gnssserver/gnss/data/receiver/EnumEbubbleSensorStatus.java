/*
 * Sensor status values coded 0x00 to 0x06, with lookup from an integer code.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

public enum EnumEbubbleSensorStatus {
    EBUBBLE_SENSOR_STATUS_EFFECTIVE(0x00),
    EBUBBLE_SENSOR_STATUS_NONEEFFECTIVE(0x01),
    EBUBBLE_SENSOR_STATUS_CALIBRATING(0x02),
    EBUBBLE_SENSOR_STATUS_CALIBRATED_FAILED(0x03),
    EBUBBLE_SENSOR_STATUS_CALIBRATING_EBUBBLE(0x04),
    EBUBBLE_SENSOR_STATUS_CALIBRATING_MAGNETOMETER(0x05),
    EBUBBLE_SENSOR_STATUS_CALIBRATING_MAGNETIC_DISTURBANCE(0x06);

    int val;

    EnumEbubbleSensorStatus(int val) {
        this.val = val;
    }

    public int getValue() {
        return val;
    }

    /**
     * An unknown code falls back to EBUBBLE_SENSOR_STATUS_EFFECTIVE (0x00). For example,
     * valueOf(9) reports the sensor as effective rather than flagging a bad code.
     */
    public static EnumEbubbleSensorStatus valueOf(int val) {
        for (EnumEbubbleSensorStatus s : values()) {
            if (s.getValue() == val) {
                return s;
            }
        }

        return EBUBBLE_SENSOR_STATUS_EFFECTIVE;
    }
}
