/*
 * Formats doubles with Locale.ROOT and a precision of 1, passed to the Units base, and parses them
 * back with Double.parseDouble. The constructor builds the pattern from two int constants run
 * through decode. decode is a 16-round Feistel cipher over pairs of ints, keyed by a copy of
 * table. format and parse both step the shared static counters, whose parity picks a branch after
 * the main work.
 */
package welvavex.jssi.components.core.format;

import android.view.View;
import android.view.ViewConfiguration;

import java.util.Locale;

import welvavex.jssi.internal.BlueBottleCallbacksHandler;

public class UnitsDop extends Units {

    private static int counterA = 1;
    /**
     * decode works on a clone, so changes made through keys never reach this array.
     */
    private static int[] table = {};
    private static int counterB;

    private final String formatString;

    public UnitsDop() {
        super(Locale.ROOT, 1);
        // getDoubleTapTimeout is far below 65536, so the shift gives 0 and the first length is 2.
        // View.getDefaultSize(0, 0) returns 0, so the second length is 1.
        this.formatString = new StringBuilder().append(decode(new int[]{-1805735817, 895909983}, 2 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern()).append(getPrecision()).append(decode(new int[]{-235133160, -1932535085}, 1 - View.getDefaultSize(0, 0)).intern()).toString();
    }

    // Decodes an obfuscated string constant, two ints per four characters.
    private static String decode(int[] data, int length) {
        // All round state sits in static fields of BlueBottleCallbacksHandler, so decoding holds
        // that lock for the whole string.
        synchronized (BlueBottleCallbacksHandler.readFromParcel) {
            char[] block = new char[4];
            // Each pair of ints yields four chars, so the buffer holds data.length * 2 chars.
            // length then trims the result: one pair gives four chars, and a length of 2 keeps the
            // first two.
            char[] out = new char[data.length << 1];
            int[] keys = (int[]) table.clone();
            BlueBottleCallbacksHandler.ApplicationId$1 = 0;
            while (true) {
                int i2 = BlueBottleCallbacksHandler.ApplicationId$1;
                if (i2 >= data.length) {
                    return new String(out, 0, length);
                }
                // Splits the pair into four 16-bit chars, then rejoins them as left and right
                // 32-bit halves.
                block[0] = (char) (data[i2] >> 16);
                block[1] = (char) data[i2];
                int i3 = i2 + 1;
                block[2] = (char) (data[i3] >> 16);
                block[3] = (char) data[i3];
                BlueBottleCallbacksHandler.ApplicationId = (block[0] << 16) + block[1];
                BlueBottleCallbacksHandler.writeToParcel = (block[2] << 16) + block[3];
                BlueBottleCallbacksHandler.ApplicationId$1(keys);
                int i6 = 0;
                // In each of 16 rounds, the left half is XORed with round key i6, mixed through
                // readFromParcel into the right half, and the halves are swapped.
                while (i6 < 16) {
                    BlueBottleCallbacksHandler.writeToParcel = BlueBottleCallbacksHandler.readFromParcel(BlueBottleCallbacksHandler.ApplicationId ^= keys[i6]) ^ BlueBottleCallbacksHandler.writeToParcel;
                    int i7 = BlueBottleCallbacksHandler.ApplicationId;
                    BlueBottleCallbacksHandler.ApplicationId = BlueBottleCallbacksHandler.writeToParcel;
                    BlueBottleCallbacksHandler.writeToParcel = i7;
                    i6++;
                }
                // Undoes the last swap, then XORs in keys 16 and 17 as final whitening.
                int i8 = BlueBottleCallbacksHandler.ApplicationId;
                BlueBottleCallbacksHandler.ApplicationId = BlueBottleCallbacksHandler.writeToParcel;
                BlueBottleCallbacksHandler.writeToParcel = i8;
                BlueBottleCallbacksHandler.writeToParcel ^= keys[16];
                BlueBottleCallbacksHandler.ApplicationId ^= keys[17];
                block[0] = (char) (BlueBottleCallbacksHandler.ApplicationId >>> 16);
                block[1] = (char) BlueBottleCallbacksHandler.ApplicationId;
                block[2] = (char) (BlueBottleCallbacksHandler.writeToParcel >>> 16);
                block[3] = (char) BlueBottleCallbacksHandler.writeToParcel;
                BlueBottleCallbacksHandler.ApplicationId$1(keys);
                // The index is read back from the shared field. The block lands in out at twice
                // that int index, and the index then advances past the pair.
                int i9 = BlueBottleCallbacksHandler.ApplicationId$1;
                out[i9 << 1] = block[0];
                out[(i9 << 1) + 1] = block[1];
                out[(i9 << 1) + 2] = block[2];
                out[(i9 << 1) + 3] = block[3];
                BlueBottleCallbacksHandler.ApplicationId$1 = i9 + 2;
            }
        }
    }

    @Override // welvavex.jssi.components.core.format.Units
    public String format(double value) {
        boolean z = false;
        // Only counterB is written here. For example, with counterA at 1, counterB becomes 126.
        int i = counterA + 125;
        counterB = i % 128;
        int i2 = i % 2;
        // Uses the base class's locale with the pattern built in the constructor.
        String format = String.format(getLocale(), this.formatString, Double.valueOf(value));
        int i3 = counterA + 121;
        counterB = i3 % 128;
        if (i3 % 2 != 0) {
            z = true;
        }
        if (z) {
            // Always throws a NullPointerException.
            Object[] objArr = null;
            int len = objArr.length;
        }
        return format;
    }

    @Override // welvavex.jssi.components.core.format.Units
    public double parse(String value) {
        int i = counterA + 67;
        counterB = i % 128;
        int i2 = i % 2;
        // Unlike the distance parser, this strips no text, so value must be a plain number or
        // NumberFormatException is thrown.
        double parseDouble = Double.parseDouble(value);
        int i3 = counterA + 75;
        counterB = i3 % 128;
        if (i3 % 2 != 0) {
            // Always throws a NullPointerException.
            Object[] objArr = null;
            int len = objArr.length;
        }
        return parseDouble;
    }
}
