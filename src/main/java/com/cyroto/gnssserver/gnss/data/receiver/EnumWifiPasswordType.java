/*
 * Wi-Fi password types with codes 0 to 2, converted back from a code by valueOf.
 */
package com.cyroto.gnssserver.gnss.data.receiver;

public enum EnumWifiPasswordType {
    WIFI_PASSWORD_TYPE_WPA(0x00),
    WIFI_PASSWORD_TYPE_WPA2(0x01),
    WIFI_PASSWORD_TYPE_NONE(0x02),;

    int val;

    EnumWifiPasswordType(final int value) {
        val = value;
    }

    public int getValue() {
        return val;
    }


    /**
     * Only 0, 1 and 2 match. Any other code returns WPA.
     */
    public static EnumWifiPasswordType valueOf(int val) {
        for (EnumWifiPasswordType value : EnumWifiPasswordType.values()) {
            if (value.getValue() == val) {
                return value;
            }
        }
        return WIFI_PASSWORD_TYPE_WPA;
    }

}
