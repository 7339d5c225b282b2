/*
 * Formats and parses distances with Locale.ROOT and a precision of 4, both passed to the Units
 * base. The constructor builds the pattern once from a decoded prefix, the precision and a decoded
 * suffix. format hands that pattern to String.format, and parse removes a decoded string before
 * calling Double.parseDouble. Each call steps the shared static counters, whose parity picks a
 * branch in format.
 */
package welvavex.jssi.components.core.format;

import android.os.Process;
import android.text.TextUtils;
import android.view.Gravity;

import java.util.Locale;

import welvavex.jssi.internal.onLBandCNoUpdate;

public class UnitsDistance extends Units {

    private static long key = -6220367372272441901L;

    private static int counterA = 1;
    private static int counterB;

    /**
     * Built once in the constructor and reused by every format call.
     */
    private final String formatString;

    public UnitsDistance() {
        super(Locale.ROOT, 4);
        // Gravity.getAbsoluteGravity(0, 0) returns 0, so the first seed is 1.
        this.formatString = new StringBuilder().append(decode("", 1 - Gravity.getAbsoluteGravity(0, 0)).intern()).append(getPrecision()).append(decode("", 1 - (Process.myTid() >> 22)).intern()).toString();
    }

    // Decodes an obfuscated string constant.
    private static String decode(String str, int seed) {
        char[] charArray = str != null ? str.toCharArray() : null;
        synchronized (onLBandCNoUpdate.describeContents) {
            // From index 4 on, each char is XORed with one of the first four chars, chosen by i %
            // 4, and with (i - 4) * key. The first four chars are left out of the result, so it is
            // four chars shorter than the helper's array.
            char[] chars = onLBandCNoUpdate.ApplicationId$1(key, charArray, seed);
            onLBandCNoUpdate.ApplicationId$1 = 4;
            while (true) {
                int i2 = onLBandCNoUpdate.ApplicationId$1;
                if (i2 >= chars.length) {
                    return new String(chars, 4, chars.length - 4);
                }
                onLBandCNoUpdate.ApplicationId = i2 - 4;
                int i3 = onLBandCNoUpdate.ApplicationId$1;
                chars[i3] = (char) (chars[i3] ^ (((long) chars[i3 % 4]) ^ (((long) onLBandCNoUpdate.ApplicationId) * key)));
                onLBandCNoUpdate.ApplicationId$1++;
            }
        }
    }

    @Override // welvavex.jssi.components.core.format.Units
    public String format(double value) {
        String format;
        // Example: if counterB is 0, i is 59 and counterA becomes 59.
        int i = counterB + 59;
        counterA = i % 128;
        if ((i % 2 == 0 ? (char) 1 : '5') != '5') {
            Locale locale = getLocale();
            String str = this.formatString;
            Object[] objArr = new Object[0];
            objArr[1] = Double.valueOf(value);
            format = String.format(locale, str, objArr);
        } else {
            format = String.format(getLocale(), this.formatString, Double.valueOf(value));
        }
        return format;
    }

    @Override // welvavex.jssi.components.core.format.Units
    public double parse(String value) {
        int i = counterA + 73;
        counterB = i % 128;
        int i2 = i % 2;
        // Every occurrence of the decoded text is removed first. What remains must be a plain
        // number, or Double.parseDouble throws NumberFormatException. A null value throws at
        // replace.
        double parseDouble = Double.parseDouble(value.replace(decode("", 1 - TextUtils.getOffsetAfter("", 0)).intern(), ""));
        int i3 = counterB + 107;
        counterA = i3 % 128;
        int i4 = i3 % 2;
        return parseDouble;
    }
}
