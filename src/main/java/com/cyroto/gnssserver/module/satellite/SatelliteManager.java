/*
 * Eager singleton that is itself a Binder; it holds no state of its own.
 */
package com.cyroto.gnssserver.module.satellite;

import android.os.Binder;
import android.os.IBinder;

/**
 * The satellite module as GnssService hands it out.
 */
public class SatelliteManager extends Binder {
    private static final SatelliteManager sInstance = new SatelliteManager();

    public static SatelliteManager getInstance() {
        return sInstance;
    }

    /**
     * Returns the object itself, as it is its own Binder.
     */
    public IBinder asBinder() {
        return this;
    }
}
