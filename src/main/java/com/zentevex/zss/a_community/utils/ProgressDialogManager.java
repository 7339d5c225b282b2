/*
 * Holds one lazily created instance whose dialog field is touched only on the main thread, because
 * every show and dismiss goes through runOnMain. A new show replaces the dialog that was there
 * before.
 */
package com.zentevex.zss.a_community.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The one "please wait" dialog of the app: show puts it over the given screen (closing one left
 * open elsewhere), dismiss takes it away. Both may be called from a worker thread.
 */
public class ProgressDialogManager {
    private static ProgressDialogManager instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private ProgressDialog dialog;

    public static synchronized ProgressDialogManager getInstance() {
        if (instance == null) {
            instance = new ProgressDialogManager();
        }
        return instance;
    }

    public void show(Context context) {
        show(context, null);
    }

    public void show(final Context context, final String message) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // Any dialog already showing, even over another screen, is closed first, so at
                // most one exists.
                close();
                // A finishing activity cannot show a window, so the call ends with no dialog
                // instead of failing.
                if (context instanceof Activity && ((Activity) context).isFinishing()) {
                    return;
                }
                dialog = new ProgressDialog(context);
                dialog.setMessage(message);
                // Back can still cancel it; only touches outside it are ignored.
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        });
    }

    public void dismiss() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                close();
            }
        });
    }

    private void close() {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // its screen is already gone
            }
        }
        // The field is cleared even when the dialog was not showing, so a later dismiss does
        // nothing.
        dialog = null;
    }

    private void runOnMain(Runnable task) {
        // On the main thread the work runs at once. From other threads it is posted, so several
        // calls take effect in the order they were made.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            main.post(task);
        }
    }
}
