/*
 * Five shared static ints and two chars, mutable by any caller, with LOCK for coordinating their
 * updates.
 */
package welvavex.jssi.internal;

public final class LocationState {
	public static int valueA;
	public static int valueB;
	public static int valueC;
	public static int valueD;
	public static int valueE;
	public static char charA;
	public static char charB;
	public static final Object LOCK = new Object();
}
