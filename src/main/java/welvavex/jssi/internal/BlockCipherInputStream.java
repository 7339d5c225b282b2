/*
 * Decrypts a stream made of 16-byte ciphertext blocks with a table-driven round cipher and returns
 * the plaintext with the final padding removed. Every read path calls fillBlock first. fillBlock
 * pulls the next full block, runs decryptBlock on it into the decrypted buffer, and then reads one
 * byte further to learn whether that block was the last. All reads share readPos and blockLimit,
 * which track how much of the current plaintext block is left; the next block is loaded only once
 * readPos reaches 16.
 */
package welvavex.jssi.internal;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class BlockCipherInputStream extends FilterInputStream {

    /**
     * The four int tables each serve one byte position of a state word in the middle rounds, and
     * sbox replaces them in the final round.
     */
    private static final int[] t1 = CipherTables.table0;
    private static final int[] t2 = CipherTables.table1;
    private static final int[] t3 = CipherTables.table2;
    private static final int[] t4 = CipherTables.table3;
    private static final byte[] sbox = CipherTables.sbox;
    /**
     * These buffers are reused for every block, so decrypted only ever holds the current block's
     * plaintext.
     */
    private final int[] state = new int[4];
    private final byte[] block = new byte[16];
    private final byte[] decrypted = new byte[16];
    /**
     * This holds the inverse of the permutation given to the constructor. Entry [r][c] names the
     * state word whose byte r feeds output word c of a round.
     */
    private final byte[][] keyPerm;
    private final int[] roundKeys;
    private final int rounds;
    // Integer.MAX_VALUE marks that no byte has been read ahead yet
    private int nextByte = Integer.MAX_VALUE;
    /**
     * Both counters start at 16, so the first read of any kind loads a block instead of returning
     * stale zeros.
     */
    private int readPos;
    private int blockLimit;

    public BlockCipherInputStream(InputStream is, int svcMode, byte[] key,
                                  byte[][] keyPerm) {

        super(is);
        readPos = 16;
        blockLimit = 16;
        rounds = svcMode;
        // roundKeys must hold at least 4 * (rounds + 1) words, because decryptBlock ends with ikey
        // at 4 * rounds and reads up to ikey + 3.
        roundKeys = CipherTables.expandKey(key, svcMode);
        this.keyPerm = invert(keyPerm);
    }

    /**
     * Sets inv[i][perm[i][j]] = j for every row. For example, row {1, 2, 3, 0} becomes {3, 0, 1,
     * 2}. Each row must be a permutation of 0 to length - 1, or the writes go out of bounds or
     * leave zero entries.
     */
    private static byte[][] invert(byte[][] perm) {
        byte[][] inv = new byte[perm.length][];

        for (int i = 0; i < perm.length; i++) {
            inv[i] = new byte[perm[i].length];
            for (int j = 0; j < perm[i].length; j++) {
                inv[i][perm[i][j]] = (byte) j;
            }
        }

        return inv;
    }

    private int fillBlock() throws IOException {
        if (nextByte == Integer.MAX_VALUE)
            nextByte = in.read();

        if (readPos == 16) {
            block[0] = (byte) nextByte;
            if (nextByte < 0)
                throw new IllegalStateException("unexpected block size");
            int blockBytes = 1;
            int bytesRead;
            // read may return fewer bytes than asked for, so this loops until the block is full or
            // the source reports no more data.
            do {
                bytesRead = in.read(block, blockBytes, 16 - blockBytes);
                if (bytesRead <= 0)
                    break;
                blockBytes += bytesRead;
            } while (blockBytes < 16);
            if (blockBytes < 16)
                throw new IllegalStateException("unexpected block size");

            // The block is decrypted before the look-ahead byte is read, because the padding
            // length comes from the plaintext and not from the ciphertext.
            decryptBlock(block, decrypted);

            nextByte = in.read();

            readPos = 0;

            // the last byte of the final block holds the padding length
            if (nextByte < 0)
                blockLimit = 16 - (decrypted[15] & '\377');
            else
                blockLimit = 16;
        }
        return blockLimit;
    }

    private void decryptBlock(byte[] inBytes, byte[] outBytes) {

        // The first four round keys are XORed into the big-endian packed words. The top byte needs
        // no mask because the shift by 24 discards its sign bits.
        state[0] = ((inBytes[0] << 24 | (inBytes[1] & 0xff) << 16 | (inBytes[2] & 0xff) << 8 | inBytes[3] & 0xff) ^ roundKeys[0]);
        state[1] = ((inBytes[4] << 24 | (inBytes[5] & 0xff) << 16 | (inBytes[6] & 0xff) << 8 | inBytes[7] & 0xff) ^ roundKeys[1]);
        state[2] = ((inBytes[8] << 24 | (inBytes[9] & 0xff) << 16 | (inBytes[10] & 0xff) << 8 | inBytes[11] & 0xff) ^ roundKeys[2]);
        state[3] = ((inBytes[12] << 24 | (inBytes[13] & 0xff) << 16 | (inBytes[14] & 0xff) << 8 | inBytes[15] & 0xff) ^ roundKeys[3]);

        int ikey = 4;
        for (int round = 1; round < rounds; round++, ikey += 4) {

            // Each new word takes one byte from each of four state words chosen by keyPerm, looks
            // them up in t1 to t4 and XORs in the next round key.
            int s0 = t1[state[keyPerm[0][0]] >>> 24] ^ t2[state[keyPerm[1][0]] >>> 16 & 0xff] ^ t3[state[keyPerm[2][0]] >>> 8 & 0xff] ^ t4[state[keyPerm[3][0]] & 0xff] ^ roundKeys[ikey];
            int s1 = t1[state[keyPerm[0][1]] >>> 24] ^ t2[state[keyPerm[1][1]] >>> 16 & 0xff] ^ t3[state[keyPerm[2][1]] >>> 8 & 0xff] ^ t4[state[keyPerm[3][1]] & 0xff] ^ roundKeys[ikey + 1];
            int s2 = t1[state[keyPerm[0][2]] >>> 24] ^ t2[state[keyPerm[1][2]] >>> 16 & 0xff] ^ t3[state[keyPerm[2][2]] >>> 8 & 0xff] ^ t4[state[keyPerm[3][2]] & 0xff] ^ roundKeys[ikey + 2];
            int s3 = t1[state[keyPerm[0][3]] >>> 24] ^ t2[state[keyPerm[1][3]] >>> 16 & 0xff] ^ t3[state[keyPerm[2][3]] >>> 8 & 0xff] ^ t4[state[keyPerm[3][3]] & 0xff] ^ roundKeys[ikey + 3];

            // The results are written back only after all four are computed, since each line above
            // still reads the previous state.
            state[0] = s0;
            state[1] = s1;
            state[2] = s2;
            state[3] = s3;
        }

        //last round
        int s0 = roundKeys[ikey];

        outBytes[0] = (byte) ((sbox[state[keyPerm[0][0]] >>> 24] ^ s0 >>> 24));
        outBytes[1] = (byte) ((sbox[state[keyPerm[1][0]] >>> 16 & 0xff] ^ s0 >>> 16));
        outBytes[2] = (byte) ((sbox[state[keyPerm[2][0]] >>> 8 & 0xff] ^ s0 >>> 8));
        outBytes[3] = (byte) ((sbox[state[keyPerm[3][0]] & 0xff] ^ s0));

        int s1 = roundKeys[ikey + 1];

        outBytes[4] = (byte) ((sbox[state[keyPerm[0][1]] >>> 24] ^ s1 >>> 24));
        outBytes[5] = (byte) ((sbox[state[keyPerm[1][1]] >>> 16 & 0xff] ^ s1 >>> 16));
        outBytes[6] = (byte) ((sbox[state[keyPerm[2][1]] >>> 8 & 0xff] ^ s1 >>> 8));
        outBytes[7] = (byte) ((sbox[state[keyPerm[3][1]] & 0xff] ^ s1));

        int s2 = roundKeys[ikey + 2];

        outBytes[8] = (byte) ((sbox[state[keyPerm[0][2]] >>> 24] ^ s2 >>> 24));
        outBytes[9] = (byte) ((sbox[state[keyPerm[1][2]] >>> 16 & 0xff] ^ s2 >>> 16));
        outBytes[10] = (byte) ((sbox[state[keyPerm[2][2]] >>> 8 & 0xff] ^ s2 >>> 8));
        outBytes[11] = (byte) ((sbox[state[keyPerm[3][2]] & 0xff] ^ s2));

        int s3 = roundKeys[ikey + 3];

        outBytes[12] = (byte) ((sbox[state[keyPerm[0][3]] >>> 24] ^ s3 >>> 24));
        outBytes[13] = (byte) ((sbox[state[keyPerm[1][3]] >>> 16 & 0xff] ^ s3 >>> 16));
        outBytes[14] = (byte) ((sbox[state[keyPerm[2][3]] >>> 8 & 0xff] ^ s3 >>> 8));
        outBytes[15] = (byte) ((sbox[state[keyPerm[3][3]] & 0xff] ^ s3));
    }

    @Override
    public final int available() throws IOException {
        // This may block while a new block is read, and it counts only the bytes left in the
        // current block, not the whole stream.
        fillBlock();
        return blockLimit - readPos;
    }

    @Override
    public final void close() throws IOException {
        super.close();
    }

    /**
     * mark and reset do nothing, which matches markSupported returning false.
     */
    @Override
    public final synchronized void mark(int i) {
    }

    @Override
    public final int read() throws IOException {
        fillBlock();
        // The mask maps bytes to 0 to 255, so a plaintext byte 0xFF is not mistaken for end of
        // stream.
        return readPos < blockLimit ? decrypted[readPos++] & '\377' : -1;
    }

    @Override
    public final synchronized void reset() {
    }

    @Override
    public final long skip(long n) throws IOException {
        long bytesSkipped = 0L;
        // Skipped bytes are still read and decrypted, one at a time.
        while (bytesSkipped < n && read() != -1)
            bytesSkipped++;
        return bytesSkipped;
    }

    @Override
    public final int read(byte b[]) throws IOException {
        return read(b, 0, b.length);
    }

    @Override
    public final int read(byte buf[], int off, int len) throws IOException {
        // Returns -1 only if nothing was copied. For example, with len 10 and data ending after 4
        // bytes, i stops at off + 4 and the result is 10 - 6 = 4.
        int i = off;
        for (int limit = off + len; i < limit; i++) {
            fillBlock();
            if (readPos < blockLimit)
                buf[i] = decrypted[readPos++];
            else if (i == off)
                return -1;
            else
                return len - (limit - i);
        }

        return len;
    }

    @Override
    public final boolean markSupported() {
        return false;
    }

}
