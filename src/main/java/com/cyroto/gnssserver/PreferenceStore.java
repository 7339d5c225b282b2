/*
 * Reads server settings from the private "gnss_server" SharedPreferences file on each call, with
 * no caching.
 */
package com.cyroto.gnssserver;

import android.content.Context;

/**
 * Settings of the GNSS server.
 */
public class PreferenceStore {
    private static final PreferenceStore sInstance = new PreferenceStore();

    public static PreferenceStore getInstance() {
        return sInstance;
    }

    /**
     * Whether the command receiver is registered with LocalBroadcastManager instead of the system;
     * off unless set, so clients reach it with Context.sendBroadcast.
     */
    public boolean isLocalBroadcast() {
        // AppContext.init must have run first. Otherwise getContext returns null and this throws
        // NullPointerException.
        return AppContext.getInstance().getContext().getSharedPreferences("gnss_server", Context.MODE_PRIVATE)
                .getBoolean("local_broadcast", false);
    }
}
