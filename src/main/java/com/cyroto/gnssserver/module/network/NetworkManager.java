/*
 * Eager singleton that is itself a Binder; it holds no state of its own.
 */
package com.cyroto.gnssserver.module.network;

import android.os.Binder;
import android.os.IBinder;

/**
 * The receiver's network module as GnssService hands it out.
 */
public class NetworkManager extends Binder {
    private static final NetworkManager sInstance = new NetworkManager();

    public static NetworkManager getInstance() {
        return sInstance;
    }

    /**
     * Returns the object itself, since it is its own Binder.
     */
    public IBinder asBinder() {
        return this;
    }
}
