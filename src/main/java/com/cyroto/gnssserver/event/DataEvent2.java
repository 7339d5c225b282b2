/*
 * Holds decoded data typed as Object, so listeners must check its class, such as Location or a
 * reply, before using it.
 */
package com.cyroto.gnssserver.event;

/**
 * Decoded receiver data for the service's clients (a Location or a receiver reply), posted on
 * GnssService.eventBus.
 */
public class DataEvent2 {
    private final Object mData;

    public DataEvent2(Object data) {
        mData = data;
    }

    public Object getData() {
        return mData;
    }
}
