/*
 * Turns an encrypted byte stream back into plaintext in one of two ways, chosen by the
 * constructor. The first constructor XORs each block with words from a pair of seeded
 * number-generator states. The second leaves engine non-null, which sends every read through the
 * block-cipher path. Both paths fill one block at a time, read one byte ahead to find the final
 * block, and cut its padding. Each path keeps its own position and limit fields and never touches
 * the other path's fields.
 */
package welvavex.jssi.internal;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class DecryptingInputStream extends FilterInputStream {

    /**
     * This is 4 to 8 bytes in XOR mode and always 8 in block cipher mode.
     */
    private final int blockSize;
    // Integer.MAX_VALUE marks that no byte has been read ahead yet
    private int peekedByte = Integer.MAX_VALUE;
    private byte[] block;
    /**
     * blockPos and blockLimit are used only by the XOR path, and position and limit only by the
     * block cipher path.
     */
    private int blockPos;
    private int blockLimit;
    private long[] stateA;
    private long[] stateB;

    /**
     * This cycles through 0 to 3 and picks which slots of stateA and stateB the next block uses.
     */
    private short stepIndex;

    // Block cipher mode (second constructor): an 8-byte block cipher stream, optionally chained
    // (mode 2), whose trailing padding length is stored in the last byte of the final block.
    private final int rounds;
    private CipherEngine engine;
    private byte[] iv;
    private byte[] previous;
    private int[] outWords;
    private int position;
    private int limit;
    private int nextByte = Integer.MAX_VALUE;
    private int mode;

    public DecryptingInputStream(InputStream is, int SeedA1, int SeedA2,
                                 short blockSize2, int SeedB1, int SeedB2) {
        super(is);
        rounds = 0;
        stateA = new long[4];
        stateB = new long[4];
        // The requested size is clamped, so 2 becomes 4 and 12 becomes 8.
        blockSize = Math.min(Math.max(blockSize2, 4), 8);
        block = new byte[blockSize];
        blockPos = blockSize;
        blockLimit = blockSize;
        // The arrays allocated above are replaced here. Every seed is XORed with SeedB2, and
        // stateA's second seed also mixes in blockSize.
        stateA = SeedGenerator.createState(SeedA1 ^ SeedB2, blockSize ^ SeedB2);
        stateB = SeedGenerator.createState(SeedA2 ^ SeedB2, SeedB1 ^ SeedB2);
    }

    private int fillBlock() throws IOException {
        if (peekedByte == Integer.MAX_VALUE)
            peekedByte = in.read();

        if (blockPos == blockSize) {
            block[0] = (byte) peekedByte;
            if (peekedByte < 0)
                throw new IllegalStateException("unexpected block size");
            int blockBytes = 1;
            int bytesRead;
            do {
                bytesRead = in.read(block, blockBytes, blockSize - blockBytes);
                if (bytesRead <= 0)
                    break;
                blockBytes += bytesRead;
            } while (blockBytes < blockSize);
            if (blockBytes < blockSize)
                throw new IllegalStateException("unexpected block size");

            // The XOR runs before the look-ahead, so the padding length below is read from the
            // already decoded block.
            advanceState();

            peekedByte = in.read();

            blockPos = 0;

            // the last byte of the final block holds the padding length
            if (peekedByte < 0)
                blockLimit = blockSize - (block[blockSize - 1] & '\377');
            else
                blockLimit = blockSize;
        }
        return blockLimit;
    }

    // Steps the generator state and XORs the block with the current state word.
    private void advanceState() {

        // The new stateA slot is the remainder modulo 2147483647 of a product plus the stateB
        // value two slots ahead. The matching stateB slot keeps the quotient of the same kind of
        // sum, which carries into later steps.
        long state0 = (stateA[stepIndex % 4] * 2147483085L + stateB[(stepIndex + 2) % 4]) % 2147483647L;
        stateB[(stepIndex + 3) % 4] = (stateA[(stepIndex + 3) % 4] * 2147483085L + stateB[(stepIndex + 2) % 4]) / 2147483647L;
        stateA[(stepIndex + 3) % 4] = state0;

        // Byte i is XORed with bits 8i to 8i + 7 of stateA[stepIndex], so byte 0 uses the lowest
        // byte of that word.
        for (int i = 0; i < blockSize; i++)
            block[i] = (byte) (block[i] ^ stateA[stepIndex] >> (i << 3) & 0xff);

        stepIndex = (short) ((stepIndex + 1) % 4);
    }

    @Override
    public final int available() throws IOException {
        // A non-null engine means the second constructor built this stream, so the block cipher
        // path handles the call.
        if (engine != null) return availableBlockCipher();
        fillBlock();
        return blockLimit - blockPos;
    }

    @Override
    public final int read() throws IOException {
        if (engine != null) return readBlockCipher();
        fillBlock();
        return blockPos < blockLimit ? block[blockPos++] & '\377' : -1;
    }

    @Override
    public final long skip(long n) throws IOException {
        // Bytes are skipped by reading and decoding them, so this ends early at end of stream.
        long bytesSkipped = 0L;
        while (bytesSkipped < n && read() != -1)
            bytesSkipped++;
        return bytesSkipped;
    }

    @Override
    public final int read(byte buf[], int off, int len) throws IOException {
        if (engine != null) return readBlockCipher(buf, off, len);
        int i = off;
        for (int limit = off + len; i < limit; i++) {
            fillBlock();
            // As in read, -1 is returned only when no byte was copied into buf.
            if (blockPos < blockLimit)
                buf[i] = block[blockPos++];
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

    public DecryptingInputStream(InputStream in, int[] initialKeys, byte[] initialVector, int rounds, boolean bigEndian, int mode) {
    	super(in);
        blockSize = 8;
        // Rounds are clamped to 3..16, so 20 becomes 16 and 1 becomes 3.
        this.rounds = Math.min(Math.max(rounds, 3), 16);
        block = new byte[8];
        iv = new byte[8];
        previous = new byte[8];
        outWords = new int[2];
        position = 8;
        limit = 8;
        this.mode = mode;
        // Only mode 2 uses the initial vector; other modes leave iv all zero and never XOR it in.
        if (mode == 2) System.arraycopy(initialVector, 0, iv, 0, 8);
        // CipherEngine gets the clamped round count, the same value later passed to processBlock.
        engine = new CipherEngine(initialKeys, this.rounds, true, false);
    }
    
    private void decryptBlock() {
        // Keep the ciphertext before it is overwritten, because it becomes the chaining value for
        // the next block.
        if (mode == 2) System.arraycopy(block, 0, previous, 0, block.length);
        // Bytes are packed big-endian into two words, and the masks strip sign extension from
        // negative bytes.
        int w1 = ((block[0] << 24) & 0xFF000000) + ((block[1] << 16) & 0xFF0000) + ((block[2] << 8) & 0xFF00) + (block[3] & 0xFF);
        int w2 = ((block[4] << 24) & 0xFF000000) + ((block[5] << 16) & 0xFF0000) + ((block[6] << 8) & 0xFF00) + (block[7] & 0xFF);
        // The two words go through processBlock with the engine's keys and tables, and the
        // resulting pair comes back in outWords.
        BlueBottleCallbacksHandler.processBlock(w1, w2, false, rounds, engine.keys, engine.tables, outWords);
        w1 = outWords[0];
        w2 = outWords[1];
        // The result words are unpacked big-endian back into block, so decryption happens in
        // place.
        block[0] = (byte)(w1 >> 24);
        block[1] = (byte)(w1 >> 16);
        block[2] = (byte)(w1 >> 8);
        block[3] = (byte)w1;
        block[4] = (byte)(w2 >> 24);
        block[5] = (byte)(w2 >> 16);
        block[6] = (byte)(w2 >> 8);
        block[7] = (byte)w2;
        if (mode == 2) {
        	for (int i = 0; i < 8; i++) {
        		block[i] ^= iv[i];
        	}
            // The iv is updated only after the XOR, so each block is combined with the ciphertext
            // of the block before it.
            System.arraycopy(previous, 0, iv, 0, previous.length);
        }
    }

    /**
     * This mirrors fillBlock, but on the block cipher fields and with decryptBlock as the
     * transform.
     */
    private int fillBuffer() throws IOException {
        // Integer.MAX_VALUE marks that no look-ahead byte has been read yet.
        if (nextByte == Integer.MAX_VALUE) nextByte = in.read();
        if (position == 8) {
            block[0] = (byte)nextByte;
            // An empty stream or one that ends on a block boundary can't start a new block and
            // throws instead of returning end of stream.
            if (nextByte < 0) throw new IllegalStateException("unexpected block size");
            int count = 1;
            do {
                int read = in.read(block, count, 8 - count);
                if (read <= 0) break;
                count += read;
            } while (count < 8);
            if (count < 8) throw new IllegalStateException("unexpected block size");
            decryptBlock();
            // Reading one byte ahead shows whether this is the final block, which is the only one
            // carrying padding.
            nextByte = in.read();
            position = 0;
            // For example, a final block ending in 3 leaves 5 readable bytes.
            limit = nextByte < 0 ? 8 - (block[7] & 0xFF) : 8;
        }
        return limit;
    }

    private int availableBlockCipher() throws IOException {
        // After the final block is used up, position equals limit, so this returns 0.
        return fillBuffer() - position;
    }

        private int readBlockCipher() throws IOException {
        fillBuffer();
        // Bytes are masked to 0 to 255 so they can't be confused with the -1 end marker.
        return position >= limit ? -1 : block[position++] & 0xFF;
    }
    
        private int readBlockCipher(byte[] b, int off, int len) throws IOException {
        for (int i = off, e = off + len; i < e; i++) {
            fillBuffer();
            // Returns the count copied so far, or -1 if nothing was copied before the end.
            if (position >= limit) return i == off ? -1 : len - (e - i);
            b[i] = block[position++];
        }
        return len;
    }
}
