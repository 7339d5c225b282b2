/*
 * Converts between radians and degrees for the AngleType base and builds its degree format
 * pattern. Each method steps two shared static counters, which the modulo keeps in 0..127, and in
 * two of the methods their parity picks the branch that runs. decode supplies the pattern's fixed
 * text.
 */
package welvavex.jssi.components.core.format;

import android.graphics.Color;
import android.view.ViewConfiguration;

import welvavex.jssi.internal.onLocationReceived;

public class AngleTypeDegree extends AngleType {
    /**
     * Only the low 16 bits of this key affect a decoded char, because the XOR result is cast to
     * char.
     */
    private static long key = 87029788226527474L;
    private static int counterA = 1;
    private static int counterB;

    // Decodes an obfuscated string constant.
    private static String decode(String str, int seed) {
        char[] charArray = str != null ? str.toCharArray() : null;
        // The loop index and the seed live in static fields of onLocationReceived, so the lock
        // stops concurrent decodes from overwriting them. A null str fails at charArray.length.
        synchronized (onLocationReceived.describeContents) {
            onLocationReceived.readFromParcel = seed;
            char[] out = new char[charArray.length];
            onLocationReceived.ApplicationId$1 = 0;
            while (true) {
                int i2 = onLocationReceived.ApplicationId$1;
                if (i2 >= charArray.length) {
                    return new String(out);
                }
                // For example, with seed 37717 the char at index 2 is XORed with (75434 ^ key).
                out[i2] = (char) (charArray[i2] ^ ((onLocationReceived.readFromParcel * i2) ^ key));
                onLocationReceived.ApplicationId$1++;
            }
        }
    }

    @Override // welvavex.jssi.components.core.format.AngleType
    String getFormatString(int precision) {
        // Color.alpha(0) is 0, so the first seed is 37717. The pattern is prefix, precision,
        // suffix, then char 176, the degree sign.
        String str = new StringBuilder().append(decode("", 37717 + Color.alpha(0)).intern()).append(precision).append(decode("", 55511 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern()).append((char) 176).toString();
        int i = counterB + 49;
        counterA = i % 128;
        return str;
    }

    @Override // welvavex.jssi.components.core.format.AngleType
    double fromRadians(double radians) {
        int i = counterA + 85;
        counterB = i % 128;
        if (i % 2 != 0) {
            return radians - 180.0 - Math.PI;
        }
        // PI radians gives 180.0.
        return radians * 180.0 / Math.PI;
    }

    @Override // welvavex.jssi.components.core.format.AngleType
    double toRadians(double degrees) {
        int i = counterB + 39;
        int i2 = i % 128;
        counterA = i2;
        int i3 = i % 2;
        double radians = degrees / 180.0 * Math.PI;
        int i4 = i2 + 73;
        counterB = i4 % 128;
        if (i4 % 2 != 0) {
            // Always throws a NullPointerException.
            ((AngleTypeDegree) null).superHashCode();
            return radians;
        }
        return radians;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
