/*
 * Collects everything written into an in-memory StringBuilder and returns it from toString. close
 * and flush do nothing, so the text stays readable after closing and further writes still succeed.
 */
package welvavex.licensing.internal;

import java.io.Serializable;
import java.io.Writer;

public final class StringBuilderWriter extends Writer implements Serializable {
    private final StringBuilder builder;

    @Override
    public void write(char[] buffer, int offset, int length) {
        // write silently ignores null arrays and strings. By contrast, append(CharSequence) passes
        // null on to StringBuilder, which appends the text null.
        if (buffer != null) {
            builder.append(buffer, offset, length);
        }
    }

    public StringBuilderWriter() {
        builder = new StringBuilder();
    }

    public void close() {
    }

    public Writer append(char value) {
        builder.append(value);
        return this;
    }

    public Writer append(CharSequence value) {
        builder.append(value);
        return this;
    }

    public Writer append(CharSequence value, int start, int end) {
        builder.append(value, start, end);
        return this;
    }

    public void flush() {
    }

    public String toString() {
        return builder.toString();
    }

    @Override
    public void write(String value) {
        if (value != null) {
            builder.append(value);
        }
    }

    /**
     * The byte argument is ignored; it only selects an initial capacity of 4 characters, which
     * grows as needed.
     */
    public StringBuilderWriter(byte b) {
        builder = new StringBuilder(4);
    }
}
