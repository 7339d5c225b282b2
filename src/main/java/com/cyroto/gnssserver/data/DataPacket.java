/*
 * Wraps bytes for the receiver; the array is stored and returned as given, not copied.
 */
package com.cyroto.gnssserver.data;

/**
 * Bytes to write to the receiver.
 */
public class DataPacket {
    private final byte[] mData;

    public DataPacket(byte[] data) {
        mData = data;
    }

    public byte[] getData() {
        return mData;
    }
}
