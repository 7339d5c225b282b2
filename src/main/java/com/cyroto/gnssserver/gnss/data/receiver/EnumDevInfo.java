/*
 * Device info categories, each coded as a distinct single bit from 0x01 to 0x40, with DEVINFO_NONE
 * as 0.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

public enum EnumDevInfo {
    DEVINFO_NONE(0x00),
    DEVINFO_RADIO(0x01),
    DEVINFO_GPRSINFO(0x02),
    DEVINFO_CORSINFO(0x04),
    DEVINFO_APNINFO(0x08),
    DEVINFO_CSDINFO_BAND_MODE(0x10),
    DEVINFO_STAR_DIFF_DATE(0x20),
    DEVINFO_FILE_RECORD_INFO(0x40);

    int mVal;

    EnumDevInfo(int val) {
        mVal = val;
    }

    public int getValue() {
        return mVal;
    }

    /**
     * Matches exact codes only. A combined mask such as 0x03 matches no constant and returns
     * DEVINFO_NONE.
     */
    public static EnumDevInfo valueOf(int val) {
        for (EnumDevInfo info : values()) {
            if (info.getValue() == val) {
                return info;
            }
        }

        return DEVINFO_NONE;
    }
}
