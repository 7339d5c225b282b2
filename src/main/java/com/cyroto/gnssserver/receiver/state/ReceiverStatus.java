package com.cyroto.gnssserver.receiver.state;

/**
 * Whether the receiver gives usable positions (a valid solution).
 */
public class ReceiverStatus {
    private static final ReceiverStatus sInstance = new ReceiverStatus();
    private volatile boolean mAvailable;

    public static ReceiverStatus getInstance() {
        return sInstance;
    }

    public boolean isAvailable() {
        return mAvailable;
    }

    public void setAvailable(boolean available) {
        mAvailable = available;
    }
}
