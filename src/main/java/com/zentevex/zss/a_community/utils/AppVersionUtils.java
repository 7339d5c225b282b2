package com.zentevex.zss.a_community.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/** The installed app's version, as the package manager reports it. */
public class AppVersionUtils {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
