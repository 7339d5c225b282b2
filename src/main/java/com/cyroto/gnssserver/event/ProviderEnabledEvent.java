/*
 * Immutable event holding only the name of the provider that was enabled.
 */
package com.cyroto.gnssserver.event;

/**
 * The receiver's location provider became usable (the receiver connected).
 */
public class ProviderEnabledEvent {
    private final String mProvider;

    public ProviderEnabledEvent(String provider) {
        mProvider = provider;
    }

    public String getProvider() {
        return mProvider;
    }
}
