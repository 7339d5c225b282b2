/*
 * A single Binder instance for debug tools, whose asBinder returns the object itself.
 */
package com.cyroto.gnssserver.debug;

import android.os.Binder;
import android.os.IBinder;

/**
 * The server's debug tools as GnssService hands them out.
 */
public class DebugManager extends Binder {
    private static final DebugManager sInstance = new DebugManager();

    public static DebugManager getInstance() {
        return sInstance;
    }

    public IBinder asBinder() {
        return this;
    }
}
