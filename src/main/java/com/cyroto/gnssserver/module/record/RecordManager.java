/*
 * Eager singleton that is itself a Binder; it holds no state of its own.
 */
package com.cyroto.gnssserver.module.record;

import android.os.Binder;
import android.os.IBinder;

/**
 * The observation record module as GnssService hands it out.
 */
public class RecordManager extends Binder {
    private static final RecordManager sInstance = new RecordManager();

    public static RecordManager getInstance() {
        return sInstance;
    }

    /**
     * Returns the object itself, since it is its own Binder.
     */
    public IBinder asBinder() {
        return this;
    }
}
