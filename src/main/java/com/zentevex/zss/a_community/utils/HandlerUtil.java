/*
 * Keeps one pending-request timeout shared by all screens and runs it on the main looper. A single
 * static slot holds the waiting handler and every method locks the class. Starting a new wait
 * therefore replaces the old handler and reschedules the one timer.
 */
package com.zentevex.zss.a_community.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * The one instrument request a screen waits for at a time. startTimeout registers the screen's
 * handler before the command is sent; the screen passes the device's reply to that handler only
 * while isWaiting, and the handler calls stopTimeout first. A reply that does not come within
 * TIMEOUT_MS reaches the handler as message -2.
 */
public class HandlerUtil {
    public static final int TIMEOUT_WHAT = -2;
    /**
     * 20000 ms, that is 20 seconds counted from the latest startTimeout.
     */
    private static final long TIMEOUT_MS = 20000;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Handler waiting;

    private static final Runnable TIMEOUT = new Runnable() {
        @Override
        public void run() {
            Handler handler;
            // The handler is taken and the slot cleared under the lock, so a stopTimeout that
            // races the timer cannot leave the slot set. The message is sent outside the lock.
            synchronized (HandlerUtil.class) {
                handler = waiting;
                waiting = null;
            }
            if (handler != null) {
                handler.sendEmptyMessage(TIMEOUT_WHAT);
            }
        }
    };

    public static synchronized void startTimeout(Handler handler) {
        waiting = handler;
        // Removing the old timer first means a second startTimeout restarts the full 20 s. The
        // earlier handler is replaced and never receives -2.
        MAIN.removeCallbacks(TIMEOUT);
        MAIN.postDelayed(TIMEOUT, TIMEOUT_MS);
    }

    public static synchronized void stopTimeout() {
        waiting = null;
        // Clearing the slot also makes isWaiting false, so a later reply is no longer forwarded to
        // the handler.
        MAIN.removeCallbacks(TIMEOUT);
    }

    public static synchronized boolean isWaiting() {
        return waiting != null;
    }
}
