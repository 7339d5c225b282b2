/*
 * Offers in-place array reversal and a Blowfish round function over the S-boxes of
 * BlowfishContext.current, next to shared static fields and a lock.
 */
package welvavex.jssi.internal;

public final class CipherMix
{
  public static int cached0;
  public static int cached1;
  public static int cached2;

  public static final Object LOCK = new Object();

  public static void reverse(final int[] values)
  {
    for (int i = 0; i < (values.length) / 2; i++) {
      int tmp = values[i];
      values[i] = values[values.length - i - 1];
      values[values.length - i - 1] = tmp;
    }
  }

  public static int mix(final int value)
  {
    int[][] aux = BlowfishContext.current.sBoxes;
    // S-box lookups take the input bytes from high to low; int additions wrap modulo 2^32.
    return ((aux[0][value >>> 24] + aux[1][(value >>> 16) & 0xff]) ^
        aux[2][(value >>> 8) & 0xff]) + aux[3][value & 0xff];
  }
}
