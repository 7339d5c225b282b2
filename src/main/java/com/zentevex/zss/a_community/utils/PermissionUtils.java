/*
 * Picks the permission sets by Android version, checks them with ContextCompat and requests them
 * with ActivityCompat. The request answers later, through the activity's
 * onRequestPermissionsResult, not as a return value.
 */
package com.zentevex.zss.a_community.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * The runtime permissions the app asks for: storage for its data folder (request code 1000; from
 * Android 11 the app's own folder needs none) and Bluetooth for the instruments (request code
 * 2000). Screens check the result codes in onRequestPermissionsResult.
 */
public class PermissionUtils {
    public static final int STORAGE_REQUEST = 1000;
    public static final int BLUETOOTH_REQUEST = 2000;

    private static String[] storagePermissions() {
        // From API 30 the storage set is empty, so hasPermissions always returns true there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return new String[0];
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    private static String[] bluetoothPermissions() {
        // API 31 and later use the runtime Bluetooth scan and connect permissions. Earlier
        // versions need fine location to run a discovery scan.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
        }
        return new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
    }

    private static boolean granted(Context context, String[] permissions) {
        for (String permission : permissions) {
            // Stops at the first permission that is missing. An empty array passes.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks storage only; Bluetooth has its own check and request methods below.
     */
    public static boolean hasPermissions(Context context) {
        return granted(context, storagePermissions());
    }

    public static void requestPermissions(Activity activity) {
        // The one-argument form uses STORAGE_REQUEST, which is 1000.
        requestPermissions(activity, STORAGE_REQUEST);
    }

    public static void requestPermissions(Activity activity, int requestCode) {
        ActivityCompat.requestPermissions(activity, storagePermissions(), requestCode);
    }

    public static boolean hasBluetoothPermission(Context context) {
        return granted(context, bluetoothPermissions());
    }

    public static void requestBluetoothPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, bluetoothPermissions(), BLUETOOTH_REQUEST);
    }

    /** Hides the soft keyboard before a picker dialog opens over the form. */
    public static void dismissKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            // Runs only when a view has focus, because without a focused view there is no window
            // token to hide the keyboard from.
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
