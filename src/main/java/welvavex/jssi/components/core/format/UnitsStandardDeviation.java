package welvavex.jssi.components.core.format;

import java.util.Locale;

import welvavex.jssi.internal.onTimeLimitReached;

/**
 * Util class for standard deviation formatting.
 */
public class UnitsStandardDeviation extends Units {
    /**
     * The format string for standard deviation.
     */
    private final String formatString;

    /**
     * Creates instance of the {@link UnitsStandardDeviation} class.
     */
    public UnitsStandardDeviation() {
        super(Locale.ROOT, 4);
        this.formatString = new StringBuilder()
            .append(decodeString("", 0).intern())
            .append(getPrecision())
            .append(decodeString("", 0).intern()).toString();
    }

    /**
     * Converts standard deviation value to the string representation
     */
    @Override
    public String format(double value) {
        nextIndex = (index + 3) % 128;
        String result;
        if ((nextIndex % 2 == 0))
            result = String.format(this.getLocale(), this.formatString,
                value);
        else {
            Object[] args = new Object[0];
            args[0] = value;
            result = String.format(this.getLocale(), this.formatString,
                args);
        }
        nextIndex = (index + 115) % 128;
        if (nextIndex % 2 != 0) {
            int unused = 98 / 0;
        }
        return result;
    }

    /**
     * Converts string representation of standard deviation to its value
     */
    @Override
    public double parse(String s) {
        index = (nextIndex + 15) % 128;
        if ((index % 2) != 0)
            ;
        double d = Double.parseDouble(s);
        nextIndex = (index + 5) % 128;
        return d;
    }

    /**
     * Call counter; its parity selects the branch taken.
     */
    private static int index = 1;

    /**
     * Key used for decoding.
     */
    private static long key = 1430613654088273770L;

    /**
     * Call counter; its parity selects the branch taken.
     */
    private static int nextIndex;

    private static String decodeString(String data, int offs) {
        char[] a = (char[]) ((data != null) ? data.toCharArray()
            : data);
        String out;

        synchronized (onTimeLimitReached.describeContents) {
            char[] ch = onTimeLimitReached.writeToParcel(key, a, offs);
            for (onTimeLimitReached.readFromParcel = 4; onTimeLimitReached.readFromParcel < ch.length; onTimeLimitReached.readFromParcel++) {
                ch[onTimeLimitReached.readFromParcel] = (char) (ch[onTimeLimitReached.readFromParcel]
                    ^ ch[onTimeLimitReached.readFromParcel % 4]
                    ^ ((onTimeLimitReached.ApplicationId = onTimeLimitReached.readFromParcel - 4) * key));
            }
            out = new String(ch, 4, ch.length - 4);
        }
        return out;
    }

}
