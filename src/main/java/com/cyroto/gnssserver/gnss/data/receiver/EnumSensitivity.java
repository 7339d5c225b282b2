/*
 * Radio sensitivity levels, each carrying a fixed numeric code from 0 to 3 that valueOf maps back
 * to a constant.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

/**
 * 接收机发射电台灵敏度
 */
public enum EnumSensitivity {
    RADIO_SENSITIVITY_NONE(0x0),
    RADIO_SENSITIVITY_HIGH(0X01),    //高
    RADIO_SENSITIVITY_MIDDLE(0X02),  //中
    RADIO_SENSITIVITY_LOW(0X03);     //低

    int val;

    EnumSensitivity(final int value) {
        val = value;
    }

    public int getValue() {
        return val;
    }

    /**
     * Linear scan by code. Unmatched values such as 4 return HIGH, not NONE.
     */
    public static EnumSensitivity valueOf(int value) {
        for (EnumSensitivity val : EnumSensitivity.values()) {
            if (val.getValue() == value) {
                return val;
            }
        }
        return RADIO_SENSITIVITY_HIGH;
    }
}
