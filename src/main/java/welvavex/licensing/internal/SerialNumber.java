/*
 * Exposes a public static lock object and an int count starting at 0, with no behaviour of its
 * own.
 */
package welvavex.licensing.internal;

public final class SerialNumber {
    @SuppressWarnings("WeakerAccess")
    public static final Object lock = new Object();
    @SuppressWarnings("WeakerAccess")
    public static int count = 0;
}
