/*
 * Connection marks with int ids, converted both ways by getValue and valueOf.
 */
package com.cyroto.gnssserver.gnss.data.device;

public enum EnumConnectMark {
    NORMAL(0),
    E91(1),
    ;

    int val;

    EnumConnectMark(int v) {
        val = v;
    }

    public int getValue() {
        return val;
    }

    /**
     * Returns NORMAL for any id not listed, such as 2.
     */
    public static EnumConnectMark valueOf(int value) {
        for (EnumConnectMark val : EnumConnectMark.values()) {
            if (val.getValue() == value) {
                return val;
            }
        }
        return EnumConnectMark.NORMAL;
    }
}
