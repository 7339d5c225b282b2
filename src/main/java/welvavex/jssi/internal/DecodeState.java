package welvavex.jssi.internal;

/**
 * Holds a shared lock and counters.
 */
public final class DecodeState {
	public static int index;
	public static int length;
	public static final Object LOCK = new Object();

	/**
	 * Internal lock object.
	 */
	public final static Object lock = new Object();

	public static int limit;

	public static int count;
}
