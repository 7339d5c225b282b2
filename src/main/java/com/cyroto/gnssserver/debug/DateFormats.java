package com.cyroto.gnssserver.debug;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Date formats of the record files.
 */
public class DateFormats {
    /**
     * Start time of a record file, the part of its name before the first '-'.
     */
    public static final SimpleDateFormat fileNameFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
}
