/*
 * A shared static char and int, with LOCK for coordinating access.
 */
package welvavex.jssi.internal;

public final class UsbState {
	public static char charValue;
	public static int value;
	public static final Object LOCK = new Object();
}
