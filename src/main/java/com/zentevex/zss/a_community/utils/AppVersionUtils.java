/*
 * Reads the running package's version name from the PackageManager. Both a missing package and a
 * null version name become an empty string, so callers can show the result directly.
 */
package com.zentevex.zss.a_community.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The installed app's version as the Mine tab shows it.
 */
public class AppVersionUtils {

    /** The version name; "" when the package cannot be read. */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
