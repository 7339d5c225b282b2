/*
 * Eager singleton that is itself a Binder; it holds no state of its own.
 */
package com.cyroto.gnssserver.module.radio;

import android.os.Binder;
import android.os.IBinder;

/**
 * The receiver's radio module as GnssService hands it out.
 */
public class RadioManager extends Binder {
    private static final RadioManager sInstance = new RadioManager();

    public static RadioManager getInstance() {
        return sInstance;
    }

    /**
     * Returns the object itself, since it is its own Binder.
     */
    public IBinder asBinder() {
        return this;
    }
}
