/*
 * Holds shared preference key names, two flatness defaults taken from AppConstants, and two
 * mutable remote-control switches.
 */
package com.zentevex.zss.a_community.utils;

/**
 * Preference keys of the permission and data-ready flags, the flatness defaults and the
 * remote-control switches kept while the app runs.
 */
public class Constants {
    /** Read by DatabaseManager: no project database is opened until this is true. */
    public static final String KEY_PERMISSION_GRANTED = "permission_ok";
    public static final String KEY_FILE_PERMISSION_GRANTED = "file_permission_ok";
    public static final String KEY_APP_DATA_READY = "app_data_ready";

    /** Defaults of the "exceeded_value" and "flat_value" preferences (SystemParameterActivity). */
    public static final float defaultExceededValue = AppConstants.defaultRadius;
    /**
     * Both defaults are copied from AppConstants when this class loads, so they hold whatever
     * defaultRadius and dimAlpha hold at that point.
     */
    public static final float defaultFlatValue = AppConstants.dimAlpha;

    /** Laser pointer and tracking light switches of the remote-control dialog. */
    public static boolean laserOn = false;
    /**
     * These are plain static fields with no locking, shared by every screen. They start as false
     * again only when the process restarts.
     */
    public static boolean trackLightOn = false;
}
