package com.cyroto.gnssserver.util;

import android.os.Looper;

/**
 * Tells whether the caller runs on the main thread.
 */
public class ThreadChecker {
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
