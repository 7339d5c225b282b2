/*
 * Holds static cipher helpers: a round function over the default substitution tables of cycleKeys
 * and an in-place array reversal. It also has public static lock and counter fields that this
 * class itself never reads or writes.
 */
package welvavex.licensing.internal;

/**
 * Cipher helper methods
 */
public final class CipherUtil {
    public static final Object lock = new Object();
    public static int count = 0;
    public static int index = 0;
    /**
     * Applies the S-box round function to x
     * @param x Input value
     * @return result
     */
    @SuppressWarnings("WeakerAccess")
    public static int transform(int x) {
        // Performs the same mixing as one BlockCipher round, minus the final XOR with the other
        // half: ((S0+S1)^S2)+S3, with each table indexed by one byte of x from high to low.
        return ((cycleKeys.defaultKeys.sBoxes[0][x >>> 24]
                + cycleKeys.defaultKeys.sBoxes[1][x >>> 16 & 0xff])
                ^ cycleKeys.defaultKeys.sBoxes[2][x >>> 8 & 0xff])
                + cycleKeys.defaultKeys.sBoxes[3][x & 0xff];
    }

    public static int index2 = 0;

    /**
     * Reverses the contents of an integer array
     * @param buff Array to be reversed
     */
    public static void reverse(int[] buff) {
        // Swaps ends toward the middle. An odd-length array keeps its middle element in place, and
        // an empty array is left unchanged.
        for (int i = 0; i < buff.length / 2; i++) {
            int x = buff[i];
            buff[i] = buff[buff.length - i - 1];
            buff[buff.length - i - 1] = x;
        }
    }
}
