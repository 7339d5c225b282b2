/*
 * Tests text as a number by trying Double.parseDouble. isNumeric and isValidNumber give exactly
 * the same answer as isNumber.
 */
package com.zentevex.zss.a_community.utils;

import android.text.TextUtils;

/**
 * Checks on typed text before it is parsed: a number is anything Double.parseDouble reads.
 */
public class NumberUtils {

    public static boolean isNumber(String text) {
        // Null and empty text are rejected before any parsing.
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        try {
            // This accepts more than digits: " -1.5 ", "1e3", "NaN" and "Infinity" all pass,
            // because parseDouble trims whitespace and reads these forms.
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static boolean isNumeric(String text) {
        return isNumber(text);
    }

    public static boolean isValidNumber(String text) {
        return isNumber(text);
    }

    public static boolean isNotEmpty(String text) {
        return !TextUtils.isEmpty(text);
    }
}
