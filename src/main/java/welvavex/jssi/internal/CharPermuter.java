package welvavex.jssi.internal;

public final class CharPermuter {
	public static int seed;
	public static int mode;
	public static final Object LOCK = new Object();

	// Chars whose seed bit equals mode fill the first four slots, the rest follow
	public static char[] permute(long seed, char[] chars, int mode) {
		char[] res = new char[chars.length];
		int front = 0, back = 4;

		for (int i = 0; i < chars.length; i++) {
			boolean cond = (seed >>> i & 1) == mode;
			if (cond && front < 4 || back >= chars.length) {
				res[front++] = chars[i];
			}
			else {
				res[back++] = chars[i];
			}
		}

		return res;
	}

}
