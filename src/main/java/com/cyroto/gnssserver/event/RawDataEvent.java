/*
 * Holds raw observation bytes; the array is kept as given, not copied.
 */
package com.cyroto.gnssserver.event;

/**
 * Raw observation (HRCX) bytes from the receiver.
 */
public class RawDataEvent {
    private final byte[] mData;

    public RawDataEvent(byte[] data) {
        mData = data;
    }

    public byte[] getData() {
        return mData;
    }
}
