/*
 * Software data link types coded as distinct powers of two from 1 to 16, converted back from a
 * single code by valueOf.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

public enum EnumWorkModeSoftwareDatalink {
    SOFTWARE_DATALINK_NETWORK_NTRIP(1),
    SOFTWARE_DATALINK_NETWORK_APIS(2),
    SOFTWARE_DATALINK_NETWORK_TCP(4),
    SOFTWARE_DATALINK_GENERAL(8),
    SOFTWARE_DATALINK_SWAS(16),
    ;

    private int mValue;

    EnumWorkModeSoftwareDatalink(final int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }

    /**
     * Exact match only. Zero, combined values such as 3, and unlisted codes all return NTRIP.
     */
    public static EnumWorkModeSoftwareDatalink valueOf(int value) {
        for (EnumWorkModeSoftwareDatalink val : EnumWorkModeSoftwareDatalink.values()) {
            if (val.getValue() == value) {
                return val;
            }
        }
        return SOFTWARE_DATALINK_NETWORK_NTRIP;
    }

}
