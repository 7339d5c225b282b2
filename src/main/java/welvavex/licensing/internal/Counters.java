/*
 * Exposes a public static lock object and an int counter starting at 0; the class performs no
 * synchronization itself.
 */
package welvavex.licensing.internal;

/**
 * Shared counter and lock
 */
public final class Counters {
    public static final Object lock = new Object();
    public static int counter = 0;

}
