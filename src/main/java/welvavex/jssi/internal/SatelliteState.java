/*
 * One shared static int, with LOCK for coordinating access.
 */
package welvavex.jssi.internal;

public final class SatelliteState {
	public static int value;
	public static final Object LOCK = new Object();
}
