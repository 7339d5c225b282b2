package com.cyroto.gnssserver.util;

import android.content.res.Resources;

/**
 * Resources that hold the feature switches; set when the GNSS server gets its context.
 */
public class FeatureFlags {
    public static Resources resources;
}
