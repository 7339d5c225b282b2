/*
 * Event holding only whether a correction stream login succeeded, with no reason given for a
 * failure.
 */
package com.cyroto.gnssserver.event;

/**
 * Whether a correction stream login succeeded.
 */
public class CorsConnectResultEvent {
    private final boolean mSuccess;

    public CorsConnectResultEvent(boolean success) {
        mSuccess = success;
    }

    public boolean isSuccess() {
        return mSuccess;
    }
}
