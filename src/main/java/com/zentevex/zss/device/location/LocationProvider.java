/*
 * Asks for fine location permission and reads the device's last known position from the GPS and
 * network providers, keeping the newer fix. getLocation checks the permission again itself, so
 * calling it before the user has answered just yields null. No location updates are requested, so
 * the result can be old or absent.
 */
package com.zentevex.zss.device.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * The phone's own last known position.
 */
public class LocationProvider {
    /**
     * Request code passed to requestPermissions; it comes back to the Activity's
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_LOCATION = 3001;

    public static void requestPermission(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
        }
    }

    /**
     * The newest last known position of the GPS or network provider, or null without permission
     * or position.
     */
    @SuppressLint("MissingPermission")
    public Location getLocation(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        // GPS is read first, and a network fix replaces it only when it is strictly newer, so
        // equal times keep GPS. For example, GPS at time 1000 and network at 2000 gives the
        // network fix.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location l = manager.getLastKnownLocation(provider);
            if (l != null && (best == null || l.getTime() > best.getTime())) {
                best = l;
            }
        }
        return best;
    }
}
