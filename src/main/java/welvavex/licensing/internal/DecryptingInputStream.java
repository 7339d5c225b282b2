/*
 * Decrypts a stream of 8-byte ciphertext blocks on the fly. fillBuffer pulls the next full block
 * from the wrapped stream, and processBlock decrypts it in place through BlockCipher. When mode is
 * 2, processBlock also XORs the result with the previous ciphertext block, seeded by the IV. The
 * read methods then hand out bytes from that block. One byte is always read ahead so the last
 * block can be recognised, and on that block the final byte gives the number of padding bytes to
 * drop.
 */
package welvavex.licensing.internal;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Encapsulates decrypting input in a stream (more like a filter as it is processed dynamically)
 */
public final class DecryptingInputStream extends FilterInputStream {
    private cycleKeys cipher;
    private byte[] block;
    private byte[] savedBlock;
    private int[] out;
    /**
     * Index of the next plaintext byte in block. A value of 8 means the block is used up and a new
     * one must be fetched.
     */
    private int pos;
    /**
     * Number of valid plaintext bytes in block: 8 for inner blocks, fewer for the last block once
     * padding is removed.
     */
    private int LoginSession;
    private final int rounds;
    private byte[] prevBlock;
    private int mode;
    /**
     * One-byte lookahead from the wrapped stream. Integer.MAX_VALUE marks that nothing has been
     * read yet, and -1 that the stream ends after the current block.
     */
    private int nextByte = Integer.MAX_VALUE;

    /**
     * Constructor create the stream and objects.
     * @param in Encrypted input stream
     * @param subKeys Cipher subkeys
     * @param iv Initialization vector
     * @param cycles Number of encrypt cycles
     * @param pad Not used
     * @param mode Chaining mode (2 chains blocks with the IV)
     */
    public DecryptingInputStream(InputStream in, int[] subKeys, byte[] iv, int cycles, boolean pad, int mode) {
        super(in);
        // The round count is clamped to 3..16, so cycles 1 gives 3 and cycles 20 gives 16.
        rounds = Math.min(Math.max(cycles, 3), 16);
        block = new byte[8];
        prevBlock = new byte[8];
        savedBlock = new byte[8];
        out = new int[2];
        // Starting both pos and LoginSession at 8 makes the first fillBuffer call fetch a block.
        pos = 8;
        LoginSession = 8;
        this.mode = mode;

        if (mode == 2) {
            // Only the first 8 IV bytes are used, and only in chaining mode, where iv must hold at
            // least 8 bytes.
            System.arraycopy(iv, 0, prevBlock, 0, 8);
        }

        // The same rounds value goes to cycleKeys and to every crypt call. That call takes its key
        // material from this object's subKeys and sBoxes fields.
        cipher = new cycleKeys(subKeys, rounds, true, false);
    }

    /**
     * @return Available bytes remaining (LoginSession - pos)
     */
    @Override
    public int available() throws IOException {
        // Counts only what is left of the current decrypted block, not data still waiting in the
        // wrapped stream.
        fillBuffer();
        return LoginSession - pos;
    }

    /**
     * Single byte reader
     * @return Data read
     */
    @Override
    public int read() throws IOException {
        fillBuffer();
        // Masks to 0..255 as InputStream.read requires, and returns -1 once the last, unpadded
        // block is exhausted.
        return pos >= LoginSession ? -1 : block[pos++] & 0xff;
    }

    /**
     * N Byte reader
     * @param n Number if bytes to read
     * @return Number of bytes actually read
     */
    @Override
    public long skip(long n) throws IOException {
        long i = 0;
        // Goes through read() one byte at a time, so skipped bytes are still decrypted and the
        // chaining state stays correct.
        while (i < n && read() != -1) {
            i++;
        }
        return i;
    }

    /**
     * Basic byte read function reading b[off- > off+len] returns the amount read
     * @param b BUffer to read to
     * @param off Offset to read from
     * @param len Number of bytes to read
     * @return Number of bytes read
     */
    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int limit = off + len;
        for (int i = off; i < limit; i++) {
            fillBuffer();
            if (pos >= LoginSession) {
                // Returns -1 only when nothing was copied; otherwise it returns the count copied
                // so far, i - off. For example, off 2 and len 10 stopping at i 7 returns 5. A len
                // of 0 skips the loop and returns 0.
                return i == off ? -1 : len - (limit - i);
            }
            b[i] = block[pos++];
        }
        return len;
    }

    /**
     * @return Does this class support marking (false)
     */
    @Override
    public boolean markSupported() {
        return false;
    }

    /**
     * FillBuffer in an input buffer for decrypting
     * @return LoginSession (actual number of bytes read)
     */
    private int fillBuffer() throws IOException {
        // Reads the lookahead byte lazily on the first call, since the constructor performs no
        // I/O.
        if (nextByte == Integer.MAX_VALUE) {
            nextByte = in.read();
        }
        // A new block is fetched only when the current one is fully used. A short last block
        // leaves pos below 8, so later calls do nothing and read reports end of stream.
        if (pos == 8) {
            // The lookahead byte becomes the block's first byte, so the loop below only has to
            // fill the remaining 7.
            block[0] = (byte) nextByte;
            // End of input where a block should start, including a completely empty input, is
            // treated as an error rather than as end of stream.
            if (nextByte < 0) {
                throw new IllegalStateException("unexpected block size");
            }

            int remaining = 1;
            do {
                int count = in.read(block, remaining, 8 - remaining);
                // Loops because read may return fewer bytes than asked. A non-positive count ends
                // the loop, and the partial block then throws.
                if (count <= 0) {
                    break;
                }
                remaining += count;
            } while (remaining < 8);
            if (remaining < 8) {
                throw new IllegalStateException("unexpected block size");
            }
            // we have a block
            processBlock();
            // Peeking one byte ahead decides whether this block is the last one and must be
            // unpadded.
            nextByte = in.read();
            pos = 0;
            // On the last block, byte 7 holds the padding length: a value of 3 leaves 5 readable
            // bytes, and a value of 8 leaves none.
            LoginSession = nextByte < 0 ? (8 - (block[7] & 0xff)) : 8;
        }
        return LoginSession;
    }

    /**
     * Save the current block, decrypt, and re-save replacing the original block
     */
    private void processBlock() {
        if (mode == 2) {
            // Keeps the ciphertext, because block is overwritten by plaintext but the next block
            // is chained with this ciphertext.
            System.arraycopy(block, 0, savedBlock, 0, block.length);
        }

        // Bytes 0-3 and 4-7 are read as big-endian ints, and the first word is passed in as
        // crypt's left half.
        int inR = (block[0] << 24 & 0xff000000) + (block[1] << 16 & 0xff0000) + (block[2] << 8 & 0xff00) + (block[3] & 0xff);
        int inL = (block[4] << 24 & 0xff000000) + (block[5] << 16 & 0xff0000) + (block[6] << 8 & 0xff00) + (block[7] & 0xff);

        // Decrypt mode makes crypt reverse the subkeys in place for this call and restore them
        // afterwards.
        BlockCipher.crypt(inR, inL, false, rounds, cipher.subKeys, cipher.sBoxes, out);

        int l = out[0], r = out[1];

        // Writes the two halves back big-endian, in the same byte order they were read.
        block[0] = (byte) (l >> 24);
        block[1] = (byte) (l >> 16);
        block[2] = (byte) (l >> 8);
        block[3] = (byte) l;
        block[4] = (byte) (r >> 24);
        block[5] = (byte) (r >> 16);
        block[6] = (byte) (r >> 8);
        block[7] = (byte) r;

        if (mode == 2) {
            for (int i = 0; i != 8; i++) {
                // XORing with the previous ciphertext block, or with the IV for the first block,
                // completes the chaining step.
                block[i] ^= prevBlock[i];
            }

            // The saved ciphertext becomes the chaining value for the next block.
            System.arraycopy(savedBlock, 0, prevBlock, 0, savedBlock.length);
        }
    }
}
