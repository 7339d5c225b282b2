package welvavex.jssi.internal;

public final class DecodeState {
	public static int index;
	public static int length;
	public static final Object LOCK = new Object();
}
