/*
 * Process-wide mutable counter and separator, plus a lock object for callers to synchronize on.
 */
package welvavex.licensing.internal;

public final class SharedState {
    public static int counter;
    
    public static char separator;
    
    public static final Object lock = new Object();
}
