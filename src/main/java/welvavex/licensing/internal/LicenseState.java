/*
 * Holds process-wide mutable statics, all starting at zero: a lock object, several int counters,
 * two char fields and an int named LoginSession. Nothing here synchronizes on the lock, so any
 * coordination is up to the code that uses these fields.
 */
package welvavex.licensing.internal;

/**
 * Shared static counters, markers and lock
 */
public final class LicenseState {
    public final static Object lock = new Object();
    public static int counter = 0;
    @SuppressWarnings("WeakerAccess")
    public static int timCount = 0;
    @SuppressWarnings("WeakerAccess")
    public static int factoryCount = 0;
    @SuppressWarnings("WeakerAccess")
    public static char marker = 0;
    public static char separator = 0;
    @SuppressWarnings("WeakerAccess")
    public static int nativeLoadCount = 0;
    public static int LoginSession = 0;
}
