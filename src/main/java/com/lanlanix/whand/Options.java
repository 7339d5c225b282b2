/*
 * Holds mutable static settings shared process-wide; WHandManager reads isAutoConnect on each
 * connect and scanPeriod on each scan, so changes apply only to later calls.
 */
package com.lanlanix.whand;

public class Options {
    /**
     * The instance carries no state of its own, since every setting is static.
     */
    public static Options options = new Options();

    public static Options getInstance() {
        return options;
    }


    /**
     * is debug mode
     */
    public static boolean isDebug = true;

    /**
     * scan time limit
     */
    public static long scanPeriod = 10 * 1000;

    /**
     * device connect time limit
     */
    public static long connectTimeout = 10 * 1000;
    /**
     * auto connect
     */
    public static boolean isAutoConnect = true;

    /**
     * retry connect times
     */
    public static int retryTimes = 3;



}
