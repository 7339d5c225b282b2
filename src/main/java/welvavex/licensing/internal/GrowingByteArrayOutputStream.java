/*
 * Collects written bytes in a list of arrays, adding a larger array when the current one fills
 * rather than copying data, and toByteArray joins them into one array of the written length. count
 * is the total written and baseOffset the size of the arrays before buffer, so count - baseOffset
 * is the write position within buffer. Field access runs under the instance lock.
 */
package welvavex.licensing.internal;

import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * An output stream like {@link java.io.ByteArrayOutputStream} that grows as needed by chaining blocks.
 */
public final class GrowingByteArrayOutputStream extends OutputStream {
  private static final byte[] EMPTY = {};

  // Start with a buffer of size 1k and multiply at each realloc
  private static final int INIT_SIZE = 1024;

  private final List<byte[]> blocks = new ArrayList<byte[]>();

  private byte[] buffer;

  private int baseOffset;

  private int count;

  private int blockIndex;

  public GrowingByteArrayOutputStream() {
    synchronized (this) {
      nextBlock(INIT_SIZE);
    }
  }

  private void nextBlock(final int minSize) {
    if (blockIndex < blocks.size() - 1) {
      baseOffset += buffer.length;
      buffer = blocks.get(++blockIndex);
    } else {
      int size;
      if (buffer == null) {
        size = INIT_SIZE;
        baseOffset = 0;
      } else {
        // The new array at least doubles the last one and also covers minSize measured from the
        // old baseOffset. Writing 5000 bytes into a fresh stream fills the 1024-byte array, then
        // allocates max(2048, 5000 - 0) = 5000.
        size = Math.max(buffer.length << 1, minSize - baseOffset);
        baseOffset += buffer.length;
      }
      buffer = new byte[size];
      blocks.add(buffer);
      blockIndex++;
    }
  }

  @Deprecated
  public String toString() {
    return new String(toByteArray(), Charset.defaultCharset());
  }

  public void write(final byte[] bytes, final int offset, final int length) {
    // The sum checks also catch int overflow, since a huge length makes offset + length negative.
    if ((offset < 0) || (offset > bytes.length) || (length < 0)
        || ((offset + length) > bytes.length) || ((offset + length) < 0)) {
      throw new IndexOutOfBoundsException();
    }
	if (length == 0) {
		return;
	}

    synchronized (this) {
      final int newCount = count + length;

      int remaining = length;

      int inBufferPos = count - baseOffset;

      while (remaining > 0) {
        int partialLength = Math.min(remaining, buffer.length - inBufferPos);
        // The source position is offset plus the bytes already copied; each pass fills buffer to
        // its end before moving to a new array.
        System.arraycopy(bytes, offset + length - remaining, buffer, inBufferPos, partialLength);
        remaining -= partialLength;
        if (remaining > 0) {
          nextBlock(newCount);
          inBufferPos = 0;
        }
      }

      count = newCount;
    }
  }

  public synchronized void write(final int value) {
    int inBufferPos = count - baseOffset;

    if (inBufferPos == buffer.length) {
      nextBlock(count + 1);
      inBufferPos = 0;
    }

    buffer[inBufferPos] = (byte)value;
    count++;
  }

  public synchronized byte toByteArray()[] {
    if (count == 0) {
      return EMPTY;
    }

    byte[] result = new byte[count];
    int remaining = count;
    int resultPos = 0;
    for (byte[] block : blocks) {
      // Only the last array needed is partly filled, so remaining trims the copy to the bytes
      // actually written.
      int blockLength = Math.min(block.length, remaining);
      System.arraycopy(block, 0, result, resultPos, blockLength);
      resultPos += blockLength;
      remaining -= blockLength;

      if (remaining == 0) {
        break;
      }
    }
    return result;
  }

  public void close() {
  }

}
