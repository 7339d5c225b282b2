/*
 * Data output rate settings coded 0x00 to 0x12, with lookup from an integer code. The codes are
 * sequential identifiers and not the rate itself: DATA_FREQUENCY_1HZ is 0x08 and
 * DATA_FREQUENCY_50HZ is 0x03.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

public enum EnumDataFrequency {
    DATA_FREQUENCY_OFF(0x00),
    DATA_FREQUENCY_ONCE(0x01),
    DATA_FREQUENCY_AUTO(0x02),
    DATA_FREQUENCY_50HZ(0x03),
    DATA_FREQUENCY_20HZ(0x04),
    DATA_FREQUENCY_10HZ(0x05),
    DATA_FREQUENCY_5HZ(0x06),
    DATA_FREQUENCY_2HZ(0x07),
    DATA_FREQUENCY_1HZ(0x08),
    DATA_FREQUENCY_2S(0x09),
    DATA_FREQUENCY_5S(0x0a),
    DATA_FREQUENCY_10S(0x0b),
    DATA_FREQUENCY_15S(0x0c),
    DATA_FREQUENCY_20S(0x0d),
    DATA_FREQUENCY_25S(0x0e),
    DATA_FREQUENCY_30S(0x0f),
    DATA_FREQUENCY_1M(0x10),
    DATA_FREQUENCY_5M(0x11),
    DATA_FREQUENCY_10M(0x12);

    int val;

    EnumDataFrequency(int val) {
        this.val = val;
    }

    public int getValue() {
        return val;
    }

    /**
     * An unknown code such as 0x13 returns DATA_FREQUENCY_OFF.
     */
    public static EnumDataFrequency valueOf(int val) {
        for (EnumDataFrequency f : values()) {
            if (f.getValue() == val) {
                return f;
            }
        }

        return DATA_FREQUENCY_OFF;
    }
}
