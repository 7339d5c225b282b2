/*
 * Formats and parses percentage values with zero fraction digits under Locale.ROOT. The
 * constructor builds the pattern once from two decoded fragments placed around the precision, and
 * format applies it to the number as given. parse removes one decoded token from the text before
 * Double.parseDouble. The static counters index and nextIndex advance modulo 128 on each call and
 * are shared across instances.
 */
package welvavex.jssi.components.core.format;

import java.util.Locale;

import welvavex.jssi.internal.onUsbBufferOverFlow;

/**
 * Util class for percentage formatting.
 */
public class UnitsPercentage extends Units {
    /**
     * The format string for percentage.
     */
    private final String formatString;

    /**
     * Creates instance of the {@link UnitsPercentage} class.
     */
    public UnitsPercentage() {
        super(Locale.ROOT, 0);
        // Built once so that format does no string assembly per call; the precision here is 0.
        formatString = new StringBuilder().
            append(decodeString(2, 224, 2, "", true).intern()).
            append(getPrecision()).
            append(decodeString(3, 240, 3, "", true).intern()).
            toString();
    }

    @Override
    public String format(double d) {
        nextIndex = (index + 111) % 128;
        if ((nextIndex % 2 != 0))
            ;
        // Locale.ROOT keeps the output independent of the device locale.
        String result = String.format(this.getLocale(), this.formatString, d);
        index = (nextIndex + 119) % 128;
        if (index % 2 == 0)
            ((UnitsPercentage) null).superHashCode();
        return result;
    }

    @Override
    public double parse(String s) {
        index = (nextIndex + 99) % 128;
        if ((index % 2 != 0))
            ;
        // Every occurrence of the token is removed; any other non-numeric text left over makes
        // Double.parseDouble throw NumberFormatException.
        double d = Double
            .parseDouble(s.replace(decodeString(1, 220, 1, "", true).intern(), ""));
        nextIndex = (index + 113) % 128;
        return d;
    }

    /**
     * Call counter; its parity selects the branch taken.
     */
    private static int index = 1;

    /**
     * Value subtracted from every decoded character.
     */
    private static int key = 183;

    /**
     * Call counter; its parity selects the branch taken.
     */
    private static int nextIndex;

    /**
     * Each input char gets offset added and key subtracted, then the array is rotated left by
     * rotation places and optionally reversed. Example: char 200 with offset 224 and key 183
     * becomes 241; three chars x, y, z with rotation 1 become y, z, x, and reversal then gives x,
     * z, y.
     */
    private static String decodeString(int rotation, int offset,
        int length, String strParam, boolean reverse) {
        char[] inParam = (char[]) ((strParam != null) ?
            strParam
                .toCharArray() : strParam);

        String a = null;
        // The loop state lives in static fields of onUsbBufferOverFlow, so the work runs while
        // holding that class's writeToParcel lock.
        synchronized (onUsbBufferOverFlow.writeToParcel) {
            char[] temp = new char[length];

            for (onUsbBufferOverFlow.readFromParcel = 0; onUsbBufferOverFlow.readFromParcel < length; onUsbBufferOverFlow.readFromParcel++) {
                onUsbBufferOverFlow.describeContents = inParam[onUsbBufferOverFlow.readFromParcel];
                temp[onUsbBufferOverFlow.readFromParcel] = (char) (onUsbBufferOverFlow.describeContents + offset);
                // Compound assignment narrows to char, so a result below zero wraps around modulo
                // 65536.
                temp[onUsbBufferOverFlow.readFromParcel] -= key;
            }

            if (rotation > 0) {
                onUsbBufferOverFlow.ApplicationId = rotation;
                char[] rc = new char[length];
                System.arraycopy(temp, 0, rc, 0, length);
                System.arraycopy(rc, 0, temp, length - onUsbBufferOverFlow.ApplicationId,
                    onUsbBufferOverFlow.ApplicationId);
                System.arraycopy(rc, onUsbBufferOverFlow.ApplicationId, temp, 0,
                    length - onUsbBufferOverFlow.ApplicationId);
            }

            if (reverse) {
                char[] rcd = new char[length];
                for (onUsbBufferOverFlow.readFromParcel = 0; onUsbBufferOverFlow.readFromParcel < length; onUsbBufferOverFlow.readFromParcel++) {
                    rcd[onUsbBufferOverFlow.readFromParcel] = temp[length
                        - onUsbBufferOverFlow.readFromParcel - 1];
                }
                temp = rcd;
            }

            a = new String(temp);
        }
        return a;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
