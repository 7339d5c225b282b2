/*
 * A single Binder instance for configuration, whose asBinder returns the object itself.
 */
package com.cyroto.gnssserver.config;

import android.os.Binder;
import android.os.IBinder;

/**
 * The server's configuration as GnssService hands it out.
 */
public class ConfigManager extends Binder {
    private static final ConfigManager sInstance = new ConfigManager();

    public static ConfigManager getInstance() {
        return sInstance;
    }

    public IBinder asBinder() {
        return this;
    }
}
