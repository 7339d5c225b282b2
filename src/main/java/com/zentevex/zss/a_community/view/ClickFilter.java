/*
 * Compares each click with the last accepted one. That click is kept in two static fields under
 * the class lock, and a repeat of the same id within 500 ms is rejected.
 */
package com.zentevex.zss.a_community.view;

import android.os.SystemClock;
import android.view.View;

/**
 * Drops a second click on the same view (or list position) that comes within MIN_INTERVAL of
 * the first, so one double tap cannot start two measurements, connects or dialogs; a click on
 * another id is always let through.
 */
public class ClickFilter {
    private static final long MIN_INTERVAL = 500;
    private static long lastClickTime;
    private static int lastClickId;

    public static synchronized boolean isFastClick(int id) {
        // elapsedRealtime is monotonic, so changing the wall clock can neither block nor pass
        // clicks.
        long now = SystemClock.elapsedRealtime();
        // Only accepted clicks update the time, so a rejected tap does not extend the window. Taps
        // at 0, 300 and 600 ms on one id give accept, reject, accept.
        if (id == lastClickId && now - lastClickTime < MIN_INTERVAL) {
            return true;
        }
        // A different id always replaces the stored pair, so A, B, A in quick succession all pass.
        lastClickId = id;
        lastClickTime = now;
        return false;
    }

    /** For handlers that do not pass an id: any two such clicks count as the same view. */
    public static boolean isFastClick() {
        return isFastClick(View.NO_ID);
    }
}
