/*
 * Immutable holder of one chunk of receiver bytes; the array is kept as given, not copied.
 */
package com.cyroto.gnssserver.event;

/**
 * Bytes that came from the receiver, posted on AppContext.eventBus.
 */
public class DataEvent {
    private final byte[] mData;

    public DataEvent(byte[] data) {
        mData = data;
    }

    public byte[] getData() {
        return mData;
    }
}
