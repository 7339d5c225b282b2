/*
 * Builds AES lookup tables once in a static initializer and turns a 16-byte key into a decryption
 * key schedule. The initializer fills sbox, then invSbox and the four InvMixColumns tables, then
 * rcon; the second loop needs sbox complete. expandKey computes the encryption round keys and
 * passes them to decrypt, which returns them reordered and transformed for decryption.
 */
package welvavex.jssi.internal;

public final class AesTables
{

  private static byte[] sbox = new byte[256];
  static final byte[] invSbox = new byte[256];
  static final int[] table0 = new int[256];
  static final int[] table1 = new int[256];
  static final int[] table2 = new int[256];
  static final int[] table3 = new int[256];
  private static int[] rcon = new int[10];

  static
  {
    // S-box from the multiplicative inverse and the affine transform
    byte p = 1, q = 1;
    for (; ; ) {
      // p steps through every nonzero element by multiplying by 3 in GF(2^8) with 0x1b reduction,
      // while q is divided by 3, so q stays the inverse of p; after 255 steps p is 1 again.
      p = (byte) (p ^ (p << 1) ^ (((p & 0x80) != 0) ? 0x1b : 0));
      q ^= (byte) (q << 1);
      q ^= (byte) (q << 2);
      q ^= (byte) (q << 4);
      q ^= (q & 0x80) != 0 ? 0x09 : 0;
      // Affine transform: q xored with its left rotations by 1 to 4 bits, then with 0x63.
      sbox[p & 0xff] = (byte) (0x63 ^ q ^ (q << 1 | ((q & 0xff) >> 7)) ^ (q << 2 | ((q & 0xff) >> 6)) ^ (q << 3 | ((q & 0xff) >> 5)) ^ (q << 4 | ((q & 0xff) >> 4)));
      if (p == 1) {
        break;
      }
    }
    // Zero has no inverse and the loop never reaches it, so its entry is set here.
    sbox[0] = (byte) 0x63;
    // inverse S-box and InvMixColumns tables, indexed by the S-box output
    for (int i = 0; i < 256; i++) {
      int p2 = sbox[i] & 0xff;
      invSbox[p2] = (byte) i;
      // f, g and h2 are i times 2, 4 and 8 with 0x11b reduction; for example i=0x80 gives f=0x1b.
      int e = i << 1;
      int f = e >= 0x100 ? e ^ 0x11b : e;
      int ff = f << 1;
      int g = ff >= 0x100 ? ff ^ 0x11b : ff;
      int h = g << 1;
      int h2 = h >= 0x100 ? h ^ 0x11b : h;
      int x9 = h2 ^ i;
      // Packs 14·i, 9·i, 13·i and 11·i from high byte to low; storing at sbox[i] makes
      // tableN[sbox[b]] give the column for b itself.
      int word = (f ^ g ^ h2) << 24 | x9 << 16 | (x9 ^ g) << 8 | (x9 ^ f);
      table0[p2] = word;
      table1[p2] = word >>> 8 | word << 24;
      table2[p2] = word >>> 16 | word << 16;
      table3[p2] = word >>> 24 | word << 8;
    }
    // Each constant doubles with 0x11b reduction, so rcon[8] is 0x1b and rcon[9] is 0x36, held in
    // the top byte.
    rcon[0] = 0x01000000;
    for (int i = 1, l = 1; i < 10; i++) {
      l <<= 1;
      l = l >= 0x100 ? l ^ 0x11b : l;
      rcon[i] = l << 24;
    }

  }

  public static byte[][] toBytes(final int v)
  {
    byte[][] data = new byte[4][];
    int value = v;
    for (int i = 0; i < 4; i++, value >>>= 8) {
      byte[] bb = new byte[]{};
      data[i] = bb;
    }
    return data;

  }

  // builds the decryption key schedule from the encryption round keys
  private static int[] decrypt(final byte[] key, final int[] rk, final int ROUNDS)
  {
    if (key.length != (1 << 4)) {
      throw new IllegalArgumentException();
    }
    int[] drk = new int[(ROUNDS + 1) << 2];
    // The schedule starts with the last round key and ends with the first.
    for (int i = 0, j = ROUNDS << 2; i < 4; i++, j++) {
      drk[i] = rk[j];
    }
    int rkk = 4;
    // Middle keys are read backwards: roof advances 4 words, then drops 8, so with ROUNDS 10 it
    // reads words 36-39, then 32-35. sbox then tableN yields InvMixColumns of each key byte.
    for (int round = 1, roof = (ROUNDS - 1) << 2; round < ROUNDS; round++) {
      for (int j = 0; j < 4; j++, rkk++, roof++) {
        int x0 = rk[roof];
        drk[rkk] = table0[sbox[x0 >>> 24] & 0xff] ^ table1[sbox[(x0 >>> 16) & 0xff] & 0xff]
            ^ table2[sbox[(x0 >>> 8) & 0xff] & 0xff] ^ table3[sbox[x0 & 0xff] & 0xff];
      }
      roof -= 8;
    }
    for (int j = 0; j < 4; j++, rkk++) {
      drk[rkk] = rk[j];
    }
    return drk;
  }

  static int[] expandKey(final byte[] key, final int ROUNDS)
  {
    // Only 16-byte keys pass; a ROUNDS above 10 runs past rcon.
    if (key.length != (1 << 4)) {
      throw new IllegalArgumentException();
    }
    int[] rk = new int[(ROUNDS + 1) << 2];
    for (int i = 0, j = 0; i < 4; i++) {
      rk[i] = (key[j++]) << 24 | (key[j++] & 0xff) << 16 | (key[j++] & 0xff) << 8 | (key[j++] & 0xff);
    }
    for (int i = 4, j = 0, r = 0; i < rk.length; i++) {
      int x3 = rk[i - 1];
      // Every fourth word gets RotWord, SubWord and the next round constant.
      if (j == 0) {
        x3 = sbox[(x3 >>> 16) & 0xff] << 24 | (sbox[(x3 >>> 8) & 0xff] & 0xff) << 16 |
            (sbox[x3 & 0xff] & 0xff) << 8 | (sbox[x3 >>> 24] & 0xff);
        x3 ^= rcon[r++];
        j = 4;
      }
      rk[i] = rk[i - 4] ^ x3;
      j--;
    }
    return decrypt(key, rk, ROUNDS);
  }

}
