package util;

import java.util.Locale;

public class NumberUtil {
    /** A byte value as two hex digits, upper-case unless lowerCase, as NMEA checksums are written. */
    public static String toHexString(int value, boolean lowerCase) {
        String hex = String.format(Locale.US, "%02X", value & 0xFF);
        return lowerCase ? hex.toLowerCase(Locale.US) : hex;
    }
}
