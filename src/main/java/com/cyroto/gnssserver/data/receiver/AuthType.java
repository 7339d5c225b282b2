/*
 * Authentication kinds for the modem's APN, each keyed by an int so it can be parcelled.
 */
package com.cyroto.gnssserver.data.receiver;

/**
 * Authentication of the receiver modem's APN; parcelled by its value.
 */
public enum AuthType {
    IDDENTIFY_PAP(0);

    private final int mValue;

    AuthType(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }

    public static AuthType fromValue(int value) {
        for (AuthType t : values()) {
            if (t.mValue == value) {
                return t;
            }
        }
        // Any value that matches no constant, for example 5, falls back to IDDENTIFY_PAP instead
        // of failing.
        return IDDENTIFY_PAP;
    }
}
