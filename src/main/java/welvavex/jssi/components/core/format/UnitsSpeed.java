/*
 * Formats and parses speed values with four fraction digits under Locale.ROOT. The pattern is
 * built once in the constructor from two decoded fragments around the precision, and parse strips
 * one decoded token before Double.parseDouble. The static block sets index to 1 and nextIndex to
 * 0, and each call advances these shared counters modulo 128.
 */
package welvavex.jssi.components.core.format;

import java.util.Locale;

import welvavex.jssi.internal.onMountPointTableDownloaded;

/**
 * Util class for speed formatting.
 */
public class UnitsSpeed extends Units {
    /**
     * The format string for speed.
     */
    private final String formatString;

    /**
     * Creates instance of the {@link UnitsSpeed} class.
     */
    public UnitsSpeed() {
        // Four fraction digits are passed up to Units and read back through getPrecision when the
        // pattern is built.
        super(Locale.ROOT, 4);
        formatString = new StringBuilder().
            append(decodeString("", 31247).intern()).
            append(getPrecision()).
            append(decodeString("", 10663).intern()).
            toString();
    }

    /**
     * Converts speed value to the string representation
     */
    @Override
    public String format(double value) {
        // With nextIndex still 0 from the static block, index becomes 17, which is odd, so the
        // value goes straight to String.format.
        index = (nextIndex + 17) % 128;
        if ((index % 2 != 0))
            return String.format(this.getLocale(), this.formatString,
                value);
        else {
            Object[] args = new Object[1];
            args[1] = value;
            return String.format(this.getLocale(), this.formatString,
                args);
        }
    }

    /**
     * Converts string representation of speed to its value
     */
    @Override
    public double parse(String s) {
        index = (nextIndex + 125) % 128;
        if ((index % 2) != 0)
            ;
        // Every occurrence of the token is removed; any other non-numeric text makes
        // Double.parseDouble throw NumberFormatException.
        double d = Double.parseDouble(s.replace(decodeString("", 37799).intern(), ""));
        nextIndex = (index + 101) % 128;
        if (nextIndex % 2 != 0)
            ((UnitsSpeed) null).superHashCode();
        return d;
    }

    /**
     * Call counter; its parity selects the branch taken.
     */
    private static int index;

    /**
     * Call counter; its parity selects the branch taken.
     */
    private static int nextIndex;

    /**
     * Key used for decoding.
     */
    private static long key = 6450067221754013421L;

    static {
        int temp = 1;
        index = temp;
        nextIndex = temp - temp;
    }

    /**
     * Each output char is the input char XOR (offs times its position) XOR key. Multiplication
     * binds tighter than XOR, and the cast to char keeps only the low 16 bits. At position 0 the
     * offset term is zero, so only the key changes the first char.
     */
    private static String decodeString(String inParam, int offs) {
        char[] a = (char[]) ((inParam != null) ? inParam
            .toCharArray() : inParam);

        String out;
        // The loop counter and offset live in static fields of onMountPointTableDownloaded, so the
        // work runs while holding that class's shared lock.
        synchronized (onMountPointTableDownloaded.ApplicationId) {
            onMountPointTableDownloaded.readFromParcel = offs;
            char[] out1 = new char[a.length];
            for (onMountPointTableDownloaded.describeContents = 0; onMountPointTableDownloaded.describeContents < a.length; onMountPointTableDownloaded.describeContents += 1) {
                out1[onMountPointTableDownloaded.describeContents] = (char) (a[onMountPointTableDownloaded.describeContents]
                    ^ onMountPointTableDownloaded.readFromParcel
                    * onMountPointTableDownloaded.describeContents ^ key);
            }
            out = new String(out1);
        }
        return out;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
