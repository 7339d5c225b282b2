/*
 * Runs a Feistel-style transform over a 64-bit block held as two 32-bit halves. crypt mixes the
 * halves for the given number of rounds using the subkey array and four 256-entry substitution
 * tables, then XORs in the last two subkeys. Decryption reuses the same loop by reversing the
 * subkey array in place first and restoring it before returning.
 */
package welvavex.licensing.internal;

/**
 * Simple block encryption class
 */
public final class BlockCipher {
    /**
     * Reverses the values in a supplied integer array
     * @param buff Array to reverse
     */
    private static void reverse(int[] buff) {
        for (int i = 0; i < buff.length / 2; i++) {
            int x = buff[i];
            buff[i] = buff[buff.length - i - 1];
            buff[buff.length - i - 1] = x;
        }
    }

    /**
     * Performs block encryption with results stored in outData
     * @param inL L data member
     * @param inR R data member
     * @param encrypt True if encrypting otherwise decrypt
     * @param cycles Number of crypt cycles to perform
     * @param subKeys Array of subkeys
     * @param sbox Substitution boxes
     * @param outData Result holding array
     */
    public static void crypt(int inL, int inR, boolean encrypt, int cycles, int[] subKeys, int[][] sbox, int[] outData) {
        int xl = inL;
        int xr = inR;

        // Decryption walks the subkeys backwards. With 16 cycles and 18 subkeys, the rounds use
        // original entries 17 down to 2 and the final XOR uses entries 1 and 0. The caller's array
        // stays reversed until the matching reverse below restores it.
        if (!encrypt) {
            reverse(subKeys);
        }
        for (int i = 0; i < cycles; i++) {
            int x = xl ^ subKeys[i];
            // Each byte of x indexes one table, so every sbox row needs 256 entries. subKeys needs
            // at least cycles entries, plus the final two.
            int sum = sbox[0][x >>> 24] + sbox[1][x >>> 16 & 0xff];
            sum = ((sum ^ sbox[2][x >>> 8 & 0xff]) + sbox[3][x & 0xff]) ^ xr;
            xr = x;
            xl = sum;
        }
        // The output halves are swapped back, which undoes the swap made by the last round.
        int xboxed_r = xl ^ subKeys[subKeys.length - 2];
        int xboxed_l = xr ^ subKeys[subKeys.length - 1];

        if (!encrypt) {
            reverse(subKeys);
        }
        outData[0] = xboxed_l;
        outData[1] = xboxed_r;
    }
}
