/*
 * Device protocol types with int ids 0 to 4. DeviceInfo parcels them by ordinal, which matches
 * these ids only while the declaration order holds.
 */
package com.cyroto.gnssserver.gnss.data.device;

public enum EnumDeviceProtocol {
    UNKNOWN(0),
    SMART_RTK(1),
    GNSS_RTK(2),
    LOCAL(3),
    PERIPHERAL(4),
    ;

    int val;
    EnumDeviceProtocol(int v) {
        val = v;
    }

    public int getValue() {
        return val;
    }

    /**
     * Unknown ids, such as 7, map to UNKNOWN.
     */
    public static EnumDeviceProtocol valueOf(int value) {
        for (EnumDeviceProtocol val : EnumDeviceProtocol.values()) {
            if (val.getValue() == value) {
                return val;
            }
        }
        return EnumDeviceProtocol.UNKNOWN;
    }
}
