/*
 * Writes debug, info and error messages to Android's Log under one tag. Both error methods log the
 * throwable with an empty message.
 */
package com.cyroto.gnssserver.app;

import android.util.Log;

/**
 * Log of the GNSS server.
 */
public class AppLog {
    private static final String TAG = "GnssServer";

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void e(Throwable e) {
        Log.e(TAG, "", e);
    }

    public static void error(Throwable e) {
        Log.e(TAG, "", e);
    }
}
