package core;

import android.util.Log;

/**
 * Debug log of the receiver SDK, written only while debug is on.
 */
public class Logger {
    public static boolean debug = false;

    public static void log(String tag, String message) {
        if (debug) {
            Log.d(tag, message);
        }
    }
}
