/*
 * Fixed tolerances, their equivalents in radians, degrees and arc seconds, and digit counts
 * derived from them.
 */
package com.cyroto.coordlib.data;

public class UtilErr {

    public static final double TOLERANCE_CRD = 1e-5;

    public static final double TOLERANCE_BUFFER = 1e-6;   //Buffer

    // Radians per metre along a meridian (one arc minute = 1852 m)
    public static final double RAD_M = Math.toRadians(1.0 / 60.0) / 1852;

    /**
     * Converts TOLERANCE_CRD, taken as metres, into radians.
     */
    public static final double TOLERANCE_RAD = TOLERANCE_CRD * RAD_M;

    public static final double TOLERANCE_DEGREE = Math.toDegrees(TOLERANCE_RAD);

    public static final double TOLERANCE_SEC = TOLERANCE_DEGREE * 3600;

    /**
     * Evaluates to 5.
     */
    public static final int LENGTH_CRD = (int) Math.ceil(Math.log10(99999.99999999999));

    /**
     * Degree tolerance is about 9e-11, giving 11.
     */
    public static final int LENGTH_DEGREE = (int) Math.ceil(Math.log10(1.0 / TOLERANCE_DEGREE));

    /**
     * About 3.2e-7 seconds, giving 7.
     */
    public static final int LENGTH_SEC = (int) Math.ceil(Math.log10(1.0 / TOLERANCE_SEC));
}
