/*
 * Hardware data link types, each a distinct power of two from 1 to 128, with a lookup from a
 * single code.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

public enum EnumWorkModeHardwareDatalink {
    HARDWARE_DATALINK_INLAYRADIOMODE(1),
    HARDWARE_DATALINK_3GNETMODE(2),
    HARDWARE_DATALINK_GSMMODE(4),
    HARDWARE_DATALINK_OUTLAYRADIOMODE(8),
    HARDWARE_DATALINK_PDAMODE(16),
    HARDWARE_DATALINK_WIFIMODE(32),
    HARDWARE_DATALINK_ETHERNETMODE(64),
    HARDWARE_DATALINK_STARNETWORKMODE(128),
    ;

    private int mValue;

    EnumWorkModeHardwareDatalink(final int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }

    /**
     * Matches whole values only. A combined mask such as 3 (1 | 2), or 0, finds no constant and
     * returns INLAYRADIOMODE.
     */
    public static EnumWorkModeHardwareDatalink valueOf(int value) {
        for (EnumWorkModeHardwareDatalink val : EnumWorkModeHardwareDatalink.values()) {
            if (val.getValue() == value) {
                return val;
            }
        }
        return HARDWARE_DATALINK_INLAYRADIOMODE;
    }
}
