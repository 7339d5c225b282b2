/*
 * Decrypts an underlying stream of 8-byte blocks with an XTEA-style cipher that uses a 16-bit
 * DELTA and a clamped round count, and hands out the plaintext bytes. fillBlock decrypts a new
 * block only once the current one is used up. It keeps one byte of lookahead in nextByte to tell
 * when a block is the last, whose final byte gives its padding length. Mode 3 XORs each decrypted
 * block with the previous ciphertext block, starting from the IV.
 */
package welvavex.jssi.internal;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class XteaInputStream extends FilterInputStream {
	private int nextByte = Integer.MAX_VALUE;
	private byte[] block;
	private int blockPos;
	private int blockLen;
	private int rounds;
	private int k0;
	private int k1;
	private int k2;
	private int k3;
	/**
	 * (sqrt(5) - 1) * 2^15 is about 40503.07, which becomes the int 40503, and the short cast
	 * wraps it to -25033.
	 */
	private static final short DELTA = (short) (int) ((Math.sqrt(5.0D) - 1.0D) * Math.pow(2.0D, 15.0D));
	private byte[] iv;
	private int mode;
	private byte[] previousBlock;

	public XteaInputStream(InputStream inputStream, int[] keyParam, int keyBits, byte[] iVec, int rounds, int mode) {
		super(inputStream);
		this.block = new byte[8];
		this.iv = new byte[8];
		this.previousBlock = new byte[8];
		this.blockPos = 8;
		this.blockLen = 8;

		// Example: 32 rounds become 16 and 2 become 5.
		this.rounds = Math.min(Math.max(rounds, 5), 16);

		this.mode = mode;
		// mode 3 chains each block with the previous ciphertext block
		if (mode == 3) {
			System.arraycopy(iVec, 0, this.iv, 0, 8);
		}

		// keyParam[0] forms the high half and keyParam[1] the low half; the mask stops sign
		// extension.
		long keyA = (0xffffffffL & keyParam[0]) << 32;
		long keyB = 0xffffffffL & keyParam[1];
		long keyLong = keyA | keyB;

		if (keyBits == 0) {
			this.k0 = (int) keyLong;
			long sum = keyLong >> 3;
			this.k1 = (int) (sum * DELTA >> 32);
			this.k2 = (int) (keyLong >> 32);
			this.k3 = (int) (sum + DELTA);
		} else {
			this.k0 = (int) keyLong;
			this.k1 = ((int) keyLong) * keyBits;
			this.k2 = ((int) keyLong) ^ keyBits;
			this.k3 = (int) (keyLong >> 32);
		}
	}


	private void decryptBlock()
	{
		if (mode == 3) {
			System.arraycopy(this.block, 0, this.previousBlock, 0, this.block.length);
		}

		int r0 = (this.block[3 + 0] & 0xFF | this.block[2 + 0] << 8 & 0xFF00 | this.block[1 + 0] << 16 & 0xFF0000 | this.block[0 + 0] << 24 & 0xFF000000);
		int r1 = (this.block[7] & 0xFF | this.block[6] << 8 & 0xFF00 | this.block[5] << 16 & 0xFF0000 | this.block[4] << 24 & 0xFF000000);

		// Rounds are undone in reverse, with sum starting at DELTA times rounds and falling by
		// DELTA.
		int sum = DELTA * this.rounds;
		for (int i = 0; i < this.rounds; i++) {
			r1 -= (sum + r0) ^ ((r0 << 4) + this.k2) ^ ((r0 >>> 5) + this.k3);
			r0 -= ((r1 << 4) + this.k0) ^ (sum + r1) ^ ((r1 >>> 5) + this.k1);
			sum -= DELTA;
		}

		this.block[0] = ((byte) (r0 >> 24));
		this.block[1] = ((byte) (r0 >> 16));
		this.block[2] = ((byte) (r0 >> 8));
		this.block[3] = ((byte) r0);
		this.block[4] = ((byte) (r1 >> 24));
		this.block[5] = ((byte) (r1 >> 16));
		this.block[6] = ((byte) (r1 >> 8));
		this.block[7] = ((byte) r1);

		if (mode == 3) {
			for (int i = 0; i < 8; i++) {
				this.block[i] ^= this.iv[i];
			}
			System.arraycopy(this.previousBlock, 0, this.iv, 0, this.previousBlock.length);
		}
	}


	private int fillBlock() throws IOException
	{
		// Integer.MAX_VALUE means no lookahead has been read yet, since read() returns only -1 to
		// 255.
		if (this.nextByte == Integer.MAX_VALUE) {
			this.nextByte = this.in.read();
		}
		// A trimmed last block leaves blockPos at blockLen below 8, so no further block is read
		// and callers see end of stream.
		if (this.blockPos != 8) {
			return this.blockLen;
		}

		this.block[0] = (byte) this.nextByte;
		if (this.nextByte < 0) {
			throw new IllegalStateException("unexpected block size");
		}
		int blockBytes = 1;
		do {
			int bytesRead = this.in.read(this.block, blockBytes, 8 - blockBytes);
			if (bytesRead <= 0) {
				break;
			}
			blockBytes += bytesRead;
		} while (blockBytes < 8);

		// An empty stream or a trailing partial block throws IllegalStateException.
		if (blockBytes < 8) {
			throw new IllegalStateException("unexpected block size");
		}
		decryptBlock();

		// Example: at end of input, a final byte of 3 gives blockLen 5.
		this.nextByte = this.in.read();
		this.blockPos = 0;
		// the last block carries its padding length in its final byte
		this.blockLen = (this.nextByte < 0 ? 8 - (this.block[7] & 0xFF) : 8);
		return this.blockLen;
	}

	@Override
	public final int available() throws IOException
	{
		fillBlock();
		return this.blockLen - this.blockPos;
	}

	@Override
	public final int read() throws IOException
	{
		fillBlock();
		if (this.blockPos >= this.blockLen) {
			return -1;
		}
		return this.block[(this.blockPos++)] & 0xFF;
	}

	@Override
	public final long skip(long count) throws IOException
	{
		long skipped = 0;
		while (skipped < count) {
			if (read() == -1) {
				break;
			}
			skipped += 1L;
		}
		return skipped;
	}

	@Override
	public final int read(byte[] buffer, int offset, int len) throws IOException
	{
		int i = offset;
		int j = i + len;
		for (; i < j; i++) {
			fillBlock();
			if (this.blockPos >= this.blockLen) {
				if (i == offset) {
					return -1;
				}
				// Counts bytes copied before the end; -1 only when none were.
				return len - (j - i);
			}
			buffer[i] = this.block[(this.blockPos++)];
		}
		return len;
	}

	@Override
	public final boolean markSupported()
	{
		return false;
	}
}
