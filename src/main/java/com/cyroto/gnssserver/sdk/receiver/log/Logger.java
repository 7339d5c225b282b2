package com.cyroto.gnssserver.sdk.receiver.log;

import android.util.Log;

/**
 * Log of the receiver connection.
 */
public class Logger {
    private static final String TAG = "ReceiverConnect";

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(Throwable e) {
        Log.e(TAG, "", e);
    }
}
