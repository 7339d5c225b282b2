package com.zentevex.zss.a_community.utils;

/**
 * The preference store of SpUtils (same file, same keys), under the name some screens use.
 */
public class SpUtil extends SpUtils {
}
