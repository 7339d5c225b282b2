/*
 * Two shared static ints, with LOCK for coordinating access.
 */
package welvavex.jssi.internal;

public final class MountPointState {
	public static int valueA;
	public static int valueB;
	public static final Object LOCK = new Object();
}
