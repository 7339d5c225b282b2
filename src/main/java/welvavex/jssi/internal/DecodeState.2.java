package welvavex.jssi.internal;

/**
 * Holds a shared lock and counters.
 */
public final class DecodeState
{
	/**
	 * Internal lock object.
	 */
	public final static Object lock = new Object();
	
	public static int index;
	
	public static int limit;

	public static int count;
}
