/*
 * Shared static marker and fill values plus a count, with LOCK for coordinating access.
 */
package welvavex.jssi.internal;

public final class CipherState {
	public static char markChar;
	public static int count;
	public static byte markByte;
	public static int markInt;
	public static char fillChar;
	public static final Object LOCK = new Object();
}
