/*
 * Immutable event holding a provider name, a status and an extras Bundle, the same values
 * IGnssCallback.onStatusChanged takes.
 */
package com.cyroto.gnssserver.event;

import android.os.Bundle;

/**
 * A LocationProvider status of the receiver's provider.
 */
public class ProviderStatusEvent {
    private final String mProvider;
    private final int mStatus;
    private final Bundle mExtras;

    public ProviderStatusEvent(String provider, int status, Bundle extras) {
        mProvider = provider;
        mStatus = status;
        mExtras = extras;
    }

    public String getProvider() {
        return mProvider;
    }

    public int getStatus() {
        return mStatus;
    }

    public Bundle getExtras() {
        return mExtras;
    }
}
