/*
 * Lists radio models keyed by an int code. valueOf(int) scans every constant comparing getValue()
 * and falls back to NONE, so valueOf(1) returns the second constant and valueOf(-5) returns NONE.
 */
package com.cyroto.gnssserver.gnss.data.radio;

public enum RadioType {
    NONE(0),
    DL9(1);

    private int mValue;

    RadioType(int value) {
        this.mValue = value;
    }

    public int getValue() {
        return this.mValue;
    }

    public static RadioType valueOf(int value) {
        RadioType[] values = values();
        RadioType[] types = values;
        int count = values.length;

        for (int i = 0; i < count; ++i) {
            RadioType temp = types[i];
            if (temp.getValue() == value) {
                return temp;
            }
        }

        return NONE;
    }
}
