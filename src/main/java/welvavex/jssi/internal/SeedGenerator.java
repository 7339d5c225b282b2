/*
 * Expands two ints into four 64-bit seed words: the first packs i0 above i1, and each later word
 * derives from its predecessor.
 */
package welvavex.jssi.internal;

public final class SeedGenerator
{
  private static final long MAGIC = 1812433253L;

  static long[] create(final int i0, final int i1)
  {
    long[] seed = new long[4];
    seed[0] = (i0 & 0xffffffffL) << 32 | (i1 & 0xffffffffL);
    int idx = 1, sIdx = 0;
    for (; ; idx++, sIdx++) {
      // Arithmetic shift and wrapping multiply; for example seed[0]=1 gives seed[1]=1812433254.
      seed[idx] = MAGIC * (seed[sIdx] ^ (seed[sIdx] >> 30)) + idx;
      if (idx == 3) {
        break;
      }
    }
    return seed;
  }
}
