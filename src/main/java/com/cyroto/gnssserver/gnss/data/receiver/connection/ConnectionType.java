/*
 * Maps each way of reaching the receiver to a fixed integer and back.
 */
package com.cyroto.gnssserver.gnss.data.receiver.connection;

/**
 * How the receiver is reached: over Bluetooth, over its Wi-Fi, or built into the Android device.
 */
public enum ConnectionType {
    CONNECTION_BLUETOOTH(0),
    CONNECTION_WIFI(1),
    CONNECTION_ANDROID(2);

    private final int mValue;

    ConnectionType(int value) {
        mValue = value;
    }

    /**
     * The stored integer, which valueOf(int) turns back into the constant.
     */
    public int getValue() {
        return mValue;
    }

    /**
     * An unknown value gives Bluetooth.
     */
    public static ConnectionType valueOf(int value) {
        // Linear search over the three constants: 1 gives CONNECTION_WIFI, while 7 or -1 fall
        // through to the Bluetooth default.
        for (ConnectionType t : values()) {
            if (t.mValue == value) {
                return t;
            }
        }
        return CONNECTION_BLUETOOTH;
    }
}
