/*
 * Collects the ARGB colour ints the charts use; most public names are aliases of four private base
 * colours, so LINE_COLOR, COLOR_LINE, lineColor and COLOR_SECTION_LINE are one value, and changing
 * BLUE changes all of them together with FULL.
 */
package com.zentevex.zss.b_lofting.charts.util;

/** The colours the charts draw their lines and points in, named by what they show. */
public final class ChartColors {
    /**
     * Each constant is written as 0xAARRGGBB with alpha FF, so every colour here is fully opaque.
     */
    private static final int BLUE = 0xFF1E88E5;
    private static final int RED = 0xFFE53935;
    private static final int GREEN = 0xFF43A047;
    private static final int ORANGE = 0xFFFB8C00;

    public static final int DEFAULT_COLOR = 0xFF33B5E5;
    public static final int LINE_COLOR = BLUE;
    public static final int COLOR_LINE = BLUE;
    public static final int lineColor = BLUE;
    public static final int COLOR_SECTION_LINE = BLUE;
    public static final int ACTUAL_COLOR = RED;
    public static final int COLOR_POINT = RED;
    public static final int pointColor = RED;
    public static final int COLOR_MEASURED_CENTER = RED;
    public static final int SP_COLOR = GREEN;
    public static final int COLOR_DESIGN_CENTER = GREEN;
    public static final int DESIGN_POINT_COLOR = ORANGE;
    public static final int COLOR_ALIGNMENT_POINT = ORANGE;
    public static final int MARKER_COLOR = 0xFFD81B60;
    public static final int COLOR_CENTER = 0xFF8E24AA;
    public static final int COLOR_TUNNEL = 0xFF546E7A;
    public static final int COLOR_BASE_POINT = 0xFF6D4C41;
    public static final int COLOR_PRIMARY = 0xFF3F51B5;
    public static final int COLOR_SECONDARY = 0xFF009688;
    public static final int COLOR_ACCENT = 0xFFFF4081;
    /** Styles of ChartFactory: full (area, labels), basic and simple lines. */
    public static final int FULL = BLUE;
    public static final int BASIC = GREEN;
    public static final int SIMPLE = 0xFF757575;

    /**
     * The private constructor keeps the class from being instantiated; it only carries constants.
     */
    private ChartColors() {
    }
}
