/*
 * Decrypts a stream of 16-byte cipher blocks as it is read. fillBuffer pulls a full block from the
 * wrapped stream into encrypted, runs processBlock into decrypted, and keeps one byte of lookahead
 * to tell whether that block is the last. In the last block, the final byte gives how many padding
 * bytes to drop. The read, skip and available methods go through fillBuffer and move position
 * toward limit; marking is not supported.
 */
package welvavex.licensing.internal;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class BlockCipherInputStream extends FilterInputStream {
    private final int rounds;
    /**
     * Comes from CipherTables.expandKey; processBlock reads words 0 to 4*rounds+3, so 10 rounds
     * need 44 words.
     */
    private final int[] loginSession;
    /**
     * Inverses of the constructor's tableKeys. Rows 0 to 3, entries 0 to 3, are used as indices
     * into state, so those entries must lie in 0..3.
     */
    private final byte[][] inverseTables;
    private final int[] state = new int[4];
    private final byte[] encrypted = new byte[16];
    private final byte[] decrypted = new byte[16];
    private int position;
    private int limit;
    /**
     * Lookahead byte; Integer.MAX_VALUE means none has been read yet, and a negative value means
     * the wrapped stream ended.
     */
    private int nextByte = Integer.MAX_VALUE;
    private static final byte[] sbox = CipherTables.sbox;
    private static final int[] table0 = CipherTables.table0;
    private static final int[] table1 = CipherTables.table1;
    private static final int[] table2 = CipherTables.table2;
    private static final int[] table3 = CipherTables.table3;

    public BlockCipherInputStream(java.io.InputStream licensingStream, final int rounds, final byte[] keyBytes, final byte[][] tableKeys) {
        super(licensingStream);
        this.rounds = rounds;
        loginSession = CipherTables.expandKey(keyBytes, rounds);
        inverseTables = invert(tableKeys);
        position = 16;
        limit = 16;
    }
    
    /**
     * Builds tables[t][keys[t][i]] = i, which inverts each row; each row must be a permutation of
     * 0..length-1, and a key byte outside that range throws. Example: {2,0,1} gives {1,2,0}.
     */
    private static byte[][] invert(final byte[][] keys) {
        byte[][] tables = new byte[keys.length][];
        for (int t = 0; t < keys.length; t++) {
            tables[t] = new byte[keys[t].length];
            for (int i = 0; i < keys[t].length; i++) {
                tables[t][keys[t][i]] = (byte)i;
            }
        }
        return tables;
    }

    private void processBlock(final byte[] input, final byte[] output) {
        // Bytes are packed big-endian into four words and XORed with key words 0 to 3; the masks
        // strip sign extension from negative bytes.
        state[0] = ((input[0] << 24) & 0xFF000000 | (input[1] << 16) & 0xFF0000 | (input[2]  << 8) & 0xFF00 | input[3] & 0xFF) ^ loginSession[0];
        state[1] = ((input[4] << 24) & 0xFF000000 | (input[5] << 16) & 0xFF0000 |(input[6] << 8) & 0xFF00 | input[7] & 0xFF) ^ loginSession[1];
        state[2] = ((input[8] << 24) & 0xFF000000 | (input[9] << 16) & 0xFF0000| (input[10] << 8) & 0xFF00 | input[11] & 0xFF) ^ loginSession[2];
        state[3] = ((input[12] << 24) & 0xFF000000 | (input[13] << 16) & 0xFF0000 | (input[14] << 8) & 0xFF00 | input[15] & 0xFF) ^ loginSession[3];
        int[] s = state;
        int c = 4;
        // Each of the rounds-1 middle rounds forms word j from one byte of each of four state
        // words chosen by inverseTables. Those bytes are mapped through table0 to table3 and XORed
        // with key word c+j. Temporaries hold the results because each one reads several old
        // words.
        for (int i = 1; i < rounds; i++, c += 4) {
            int s0 = table0[s[inverseTables[0][0]] >>> 24] ^ table1[(s[inverseTables[1][0]] >>> 16) & 0xFF] ^ table2[(s[inverseTables[2][0]] >>> 8) & 0xFF] ^ table3[s[inverseTables[3][0]] & 0xFF] ^ loginSession[c];
            int s1 = table0[s[inverseTables[0][1]] >>> 24] ^ table1[(s[inverseTables[1][1]] >>> 16) & 0xFF] ^ table2[(s[inverseTables[2][1]] >>> 8) & 0xFF] ^ table3[s[inverseTables[3][1]] & 0xFF] ^ loginSession[c + 1];
            int s2 = table0[s[inverseTables[0][2]] >>> 24] ^ table1[(s[inverseTables[1][2]] >>> 16) & 0xFF] ^ table2[(s[inverseTables[2][2]] >>> 8) & 0xFF] ^ table3[s[inverseTables[3][2]] & 0xFF] ^ loginSession[c + 2];
            int s3 = table0[s[inverseTables[0][3]] >>> 24] ^ table1[(s[inverseTables[1][3]] >>> 16) & 0xFF] ^ table2[(s[inverseTables[2][3]] >>> 8) & 0xFF] ^ table3[s[inverseTables[3][3]] & 0xFF] ^ loginSession[c + 3];
            s[0] = s0;
            s[1] = s1;
            s[2] = s2;
            s[3] = s3;
        }
        // The final round uses sbox in place of the tables, with key words c to c+3, where c is
        // now 4*rounds.
        int k = loginSession[c];
        output[0] = (byte)(k >>> 24 ^ sbox[s[inverseTables[0][0]] >>> 24]);
        output[1] = (byte)(k >>> 16 ^ sbox[(s[inverseTables[1][0]] >>> 16) & 0xFF]);
        output[2] = (byte)(k >>> 8 ^ sbox[(s[inverseTables[2][0]] >>> 8) & 0xFF]);
        output[3] = (byte)(k ^ sbox[s[inverseTables[3][0]] & 0xFF]);
        k = loginSession[c + 1];
        output[4] = (byte)(k >>> 24 ^ sbox[s[inverseTables[0][1]] >>> 24]);
        output[5] = (byte)(k >>> 16 ^ sbox[(s[inverseTables[1][1]] >>> 16) & 0xFF]);
        output[6] = (byte)(k >>> 8 ^ sbox[(s[inverseTables[2][1]] >>> 8) & 0xFF]);
        output[7] = (byte)(k ^ sbox[s[inverseTables[3][1]] & 0xFF]);
        k = loginSession[c + 2];
        output[8] = (byte)(k >>> 24 ^ sbox[s[inverseTables[0][2]] >>> 24]);
        output[9] = (byte)(k >>> 16 ^ sbox[(s[inverseTables[1][2]] >>> 16) & 0xFF]);
        output[10] = (byte)(k >>> 8 ^ sbox[(s[inverseTables[2][2]] >>> 8) & 0xFF]);
        output[11] = (byte)(k ^ sbox[s[inverseTables[3][2]] & 0xFF]);
        k = loginSession[c + 3];
        output[12] = (byte)(k >>> 24 ^ sbox[s[inverseTables[0][3]] >>> 24]);
        output[13] = (byte)(k >>> 16 ^ sbox[(s[inverseTables[1][3]] >>> 16) & 0xFF]);
        output[14] = (byte)(k >>> 8 ^ sbox[(s[inverseTables[2][3]] >>> 8) & 0xFF]);
        output[15] = (byte)(k ^ sbox[s[inverseTables[3][3]] & 0xFF]);
    }

    @Override
    public final int available() throws IOException {
        // May block while fetching a block; the result is what remains in that block, so after
        // three reads it is 16 - 3 = 13.
        return fillBuffer() - position;
    }

    @Override
    public final void close() throws IOException {
        super.close();
    }

    @Override
    public final synchronized void mark(int readlimit) {
    }

    @Override
    public final int read() throws IOException {
        fillBuffer();
        return position >= limit ? -1 : decrypted[position++] & 0xFF;
    }
    
    @Override
    public final synchronized void reset() {
    }

    @Override
    public final long skip(final long n) throws IOException {
        long pos = 0;
        // Skipping decrypts byte by byte and stops early at end of data.
        while (pos < n && read() != -1) {
            pos++;
        }
        return pos;
    }
    
    @Override
    public final int read(final byte[] b) throws IOException {
        return read(b, 0, b.length);
    }
    
    @Override
    public final int read(final byte[] b, final int off, final int len) throws IOException {
        for (int i = off, e = off + len; i < e; i++) {
            fillBuffer();
            if (position >= limit) {
                // Returns -1 only if nothing was copied, and i - off otherwise; with off 0 and len
                // 10, stopping at i 4 returns 4.
                return i == off ? -1 : len - (e - i);
            }
            b[i] = decrypted[position++];
        }
        return len;
    }

    private int fillBuffer() throws IOException {
        if (nextByte == Integer.MAX_VALUE) {
            nextByte = in.read();
        }
        // A refill happens only when all 16 bytes were used. A final block with limit below 16 is
        // not refilled, so further reads return end of data.
        if (position == 16) {
            encrypted[0] = (byte)nextByte;
            if (nextByte < 0) {
                throw new IllegalStateException("unexpected block size");
            }
            int count = 1;
            // Repeats because the wrapped stream may return fewer bytes than asked.
            do {
                int c = in.read(encrypted, count, 16 - count);
                if (c <= 0) {
                    break;
                }
                count += c;
            } while (count < 16);
            if (count >= 16) {
                processBlock(encrypted, decrypted);
                nextByte = in.read();
            } else {
                throw new IllegalStateException("unexpected block size");
            }
            position = 0;
            if (nextByte < 0) {
                // In the last block, the final plaintext byte is the padding length: a value of 4
                // gives limit 12, so bytes 12 to 15 are never returned.
                limit = 16 - (decrypted[15] & 0xFF);
            } else {
                limit = 16;
            }
        }
        return limit;
    }

    @Override
    public final boolean markSupported() {
        return false;
    }
}
