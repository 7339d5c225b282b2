/*
 * Eager singleton that is itself a Binder; it holds no state of its own.
 */
package com.cyroto.gnssserver.module.receiver;

import android.os.Binder;
import android.os.IBinder;

/**
 * The receiver information module as GnssService hands it out.
 */
public class ReceiverInfoManager extends Binder {
    private static final ReceiverInfoManager sInstance = new ReceiverInfoManager();

    public static ReceiverInfoManager getInstance() {
        return sInstance;
    }

    /**
     * Returns the object itself, since it is its own Binder object.
     */
    public IBinder asBinder() {
        return this;
    }
}
