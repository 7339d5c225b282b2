/*
 * Immutable event holding the IGnssCallback of a client that is going away, so listeners can drop
 * that client.
 */
package com.cyroto.gnssserver.event;

import com.cyroto.gnssserver.IGnssCallback;

/**
 * A client callback that is going away.
 */
public class CallbackCloseEvent {
    private final IGnssCallback mCallback;

    public CallbackCloseEvent(IGnssCallback callback) {
        mCallback = callback;
    }

    public IGnssCallback getCallback() {
        return mCallback;
    }
}
