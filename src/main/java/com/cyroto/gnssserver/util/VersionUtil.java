package com.cyroto.gnssserver.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The version of the app that hosts the GNSS server.
 */
public class VersionUtil {
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
