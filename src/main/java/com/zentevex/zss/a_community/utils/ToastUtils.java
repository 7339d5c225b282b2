/*
 * Every method ends in show(text, duration), which builds the toast with the xUtils application
 * context on the main looper.
 */
package com.zentevex.zss.a_community.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import org.xutils.x;

/**
 * Toasts that any screen, dialog or background task can show without a Context: the application
 * context comes from xUtils, and a call from a worker thread is handed to the main thread.
 * Success, error and warning toasts differ only in the caller's wording.
 */
public class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void show(final CharSequence text, final int duration) {
        // A toast needs a looper thread. The main thread shows it at once, and any other thread
        // posts to the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(x.app(), text, duration).show();
        } else {
            // A posted toast appears after the work already queued on the main thread, not at the
            // moment of the call.
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(x.app(), text, duration).show();
                }
            });
        }
    }

    public static void show(int resId, int duration) {
        // The resource is resolved on the calling thread, before any post.
        show(x.app().getString(resId), duration);
    }

    public static void show(CharSequence text) {
        // All the named variants below end here with LENGTH_SHORT; only showLong uses LENGTH_LONG.
        show(text, Toast.LENGTH_SHORT);
    }

    public static void show(int resId) {
        show(resId, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    public static void showLong(int resId) {
        show(resId, Toast.LENGTH_LONG);
    }

    /**
     * Error, success and warning forms pass the text through unchanged; nothing about the toast's
     * look differs.
     */
    public static void showError(CharSequence text) {
        show(text);
    }

    public static void showError(int resId) {
        show(resId);
    }

    public static void showErrorRes(int resId) {
        show(resId);
    }

    public static void showSuccess(CharSequence text) {
        show(text);
    }

    public static void showSuccess(int resId) {
        show(resId);
    }

    public static void showSuccessRes(int resId) {
        show(resId);
    }

    public static void showShortSuccess(CharSequence text) {
        show(text);
    }

    public static void showWarning(CharSequence text) {
        show(text);
    }

    public static void showWarning(int resId) {
        show(resId);
    }

    public static void showShort(CharSequence text) {
        show(text);
    }

    public static void showShort(int resId) {
        show(resId);
    }
}
