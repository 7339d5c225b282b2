/*
 * Immutable event holding only the name of the provider that was disabled.
 */
package com.cyroto.gnssserver.event;

/**
 * The receiver's location provider went away (the receiver disconnected).
 */
public class ProviderDisabledEvent {
    private final String mProvider;

    public ProviderDisabledEvent(String provider) {
        mProvider = provider;
    }

    public String getProvider() {
        return mProvider;
    }
}
