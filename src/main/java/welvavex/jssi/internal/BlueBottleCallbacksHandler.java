/*
 * Runs a Blowfish-style Feistel cipher over one 64-bit block held as two ints and writes the
 * output halves to ret. When c is false, rk is reversed in place for the rounds and restored
 * afterwards, so callers sharing rk must not use it concurrently.
 */
package welvavex.jssi.internal;

public final class BlueBottleCallbacksHandler
{
  public static void encrypt(int left, int right, final boolean c, final int ROUNDS,
      final int[] rk, final int[][] boxes, final int[] ret)
  {
    // the subkeys are used in reverse order unless c is set
    if (c == false) {
      reverse(rk);
    }
    for (int i = 0; i < ROUNDS; i++) {
      int prev = left ^ rk[i];
      left = right ^ (((boxes[0][prev >>> 24] + boxes[1][(prev >>> 16) & 0xff]) ^
          boxes[2][(prev >>> 8) & 0xff]) + boxes[3][prev & 0xff]);
      right = prev;
    }
    // rk must hold ROUNDS + 2 words so that its last two words act as the output keys.
    final int y0 = left ^ rk[rk.length - 2];
    final int y1 = right ^ rk[rk.length - 1];
    if (c == false) {
      reverse(rk);
    }
    ret[0] = y1;
    ret[1] = y0;
  }

  private static void reverse(final int[] values)
  {
    for (int i = 0; i < (values.length) / 2; i++) {
      int tmp = values[i];
      values[i] = values[values.length - i - 1];
      values[values.length - i - 1] = tmp;
    }
  }
}
