package welvavex.jssi.internal;

/**
 * Holds a shared lock and counter.
 */
public final class TransferFailureState
{
	/**
	 * Internal lock object.
	 */
	public final static Object lock = new Object();
	
	public static int count;
}
