/*
 * Reads and writes one private SharedPreferences file through the application context that xUtils
 * provides. Each put is saved with apply.
 */
package com.zentevex.zss.a_community.utils;

import android.content.Context;
import android.content.SharedPreferences;

import org.xutils.x;

/**
 * The app's one preference store (login tokens, host URL, chosen project, measuring settings...).
 * get returns the stored value in the type of the given default, or the default when the key is
 * unset; put stores a value under the type it has. SpUtil and PreferenceUtil read and write the
 * same file.
 */
public class SpUtils {
    private static final String FILE_NAME = "zss_config";

    private static SharedPreferences prefs() {
        // The file is looked up on each call; the platform caches the instance per file name.
        return x.app().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Values that are not Boolean, Integer, Float or Long are stored as their toString, so
            // Doubles and other objects become text. Storing null removes the key, as
            // SharedPreferences does for a null string.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply writes in the background, but a get straight after already sees the new value in
        // memory.
        editor.apply();
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T defaultValue) {
        SharedPreferences sp = prefs();
        Object value;
        // The default's runtime type picks the getter, so it must match what was stored. Asking
        // with 0 for a key stored as a Long makes SharedPreferences throw ClassCastException.
        if (defaultValue instanceof Boolean) {
            value = sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            value = sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Float) {
            value = sp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            value = sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Double) {
            String stored = sp.getString(key, null);
            // Doubles come back from their stored text: put 1.5 stores "1.5", and get with 0.0
            // parses it back to 1.5. Text that is not a number throws NumberFormatException.
            value = stored == null ? defaultValue : Double.valueOf(stored);
        } else {
            // With a null default the type is unknown, so the value is read as a string.
            value = sp.getString(key, defaultValue == null ? null : defaultValue.toString());
        }
        return (T) value;
    }

    public static void putString(String key, String value) {
        put(key, value);
    }

    public static void remove(String key) {
        prefs().edit().remove(key).apply();
    }

    /** Counts how many times a tool was used, under the tool's own key. */
    public static void recordFeatureUse(String feature) {
        // Reads with an Integer default, so the count is stored as an int. A feature that was
        // never recorded becomes 1.
        put(feature, get(feature, 0) + 1);
    }
}
