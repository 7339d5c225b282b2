/*
 * Asks the system ConnectivityManager for the active network and reports whether that network is
 * connected.
 */
package com.zentevex.zss.a_community.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Whether the device has a network connection, checked before calling the web services.
 */
public class NetworkUtils {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without the connectivity service, the answer is no network.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network, or one that is still connecting, both count as unavailable.
        return info != null && info.isConnected();
    }
}
