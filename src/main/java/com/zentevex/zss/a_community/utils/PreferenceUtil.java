package com.zentevex.zss.a_community.utils;

/**
 * The preference store of SpUtils (same file, same keys), under the name the design screens use.
 */
public class PreferenceUtil extends SpUtils {
}
