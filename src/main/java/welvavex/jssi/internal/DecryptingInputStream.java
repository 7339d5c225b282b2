package welvavex.jssi.internal;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class DecryptingInputStream extends FilterInputStream {

    private final int blockSize;
    // Integer.MAX_VALUE marks that no byte has been read ahead yet
    private int peekedByte = Integer.MAX_VALUE;
    private byte[] block;
    private int blockPos;
    private int blockLimit;
    private long[] stateA;
    private long[] stateB;

    private short stepIndex;

    public DecryptingInputStream(InputStream is, int SeedA1, int SeedA2,
                                 short blockSize2, int SeedB1, int SeedB2) {
        super(is);
        stateA = new long[4];
        stateB = new long[4];
        blockSize = Math.min(Math.max(blockSize2, 4), 8);
        block = new byte[blockSize];
        blockPos = blockSize;
        blockLimit = blockSize;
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

        long state0 = (stateA[stepIndex % 4] * 2147483085L + stateB[(stepIndex + 2) % 4]) % 2147483647L;
        stateB[(stepIndex + 3) % 4] = (stateA[(stepIndex + 3) % 4] * 2147483085L + stateB[(stepIndex + 2) % 4]) / 2147483647L;
        stateA[(stepIndex + 3) % 4] = state0;

        for (int i = 0; i < blockSize; i++)
            block[i] = (byte) (block[i] ^ stateA[stepIndex] >> (i << 3) & 0xff);

        stepIndex = (short) ((stepIndex + 1) % 4);
    }

    @Override
    public final int available() throws IOException {
        fillBlock();
        return blockLimit - blockPos;
    }

    @Override
    public final int read() throws IOException {
        fillBlock();
        return blockPos < blockLimit ? block[blockPos++] & '\377' : -1;
    }

    @Override
    public final long skip(long n) throws IOException {
        long bytesSkipped = 0L;
        while (bytesSkipped < n && read() != -1)
            bytesSkipped++;
        return bytesSkipped;
    }

    @Override
    public final int read(byte buf[], int off, int len) throws IOException {
        int i = off;
        for (int limit = off + len; i < limit; i++) {
            fillBlock();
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
}
