/*
 * Defines a two-constant enumeration whose constants each pair a name with an int code, so values
 * can cross to native code as plain ints. swigToEnum maps a code back to its constant. The static
 * initializer sets the XOR keys, builds IF_Face1 and IF_Face2 with names produced by decodeString,
 * and stores them in swigValues in code order. swigNext carries the next code between constructor
 * calls, so construction order decides the codes.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import welvavex.jssi.internal.onUSBDetached;

public final class InstrumentFaceProxy {
    /**
     * These three values are XORed into every character that decodeString produces, and initKeys
     * must assign them before the first constant is built.
     */
    private static long xorKeyLong;
    private static char xorKeyChar;
    private static int xorSalt;
    /**
     * Position equals code for both constants built here: IF_Face1 sits at 0 and IF_Face2 at 1.
     */
    private static InstrumentFaceProxy[] swigValues;
    /**
     * Code handed to the next constant built by name only. It starts at 0 and is set back to 0
     * once both constants exist.
     */
    private static int swigNext;
    // bookkeeping counters that do not influence any result
    private static int stateCounter = 1;
    private static int stateIndex = 0;
    private final int swigValue;
    private final String swigName;
    public static final InstrumentFaceProxy IF_Face1;
    public static final InstrumentFaceProxy IF_Face2;
    private static void initKeys() {
        xorSalt = 0x00000000;
        xorKeyChar = 0xC412;
        xorKeyLong = 0x0000000000000000L;
    }

    /**
     * Tries the slot indexed by the code first, then scans every constant. For example, 1 returns
     * swigValues[1] directly. -1 fails the fast path, finds no match in the scan, and throws
     * IllegalArgumentException naming the class and the code. 5 skips the fast path and ends the
     * same way.
     */
    public static InstrumentFaceProxy swigToEnum(int value) {
        if (value < swigValues.length) {
            stateCounter = (stateIndex + 57) % 128;
            // Comparing swigValue as well as checking the bounds keeps a constant whose code
            // differs from its slot from being returned by position alone.
            if (value >= 0 && swigValues[value].swigValue == value) {
                return swigValues[value];
            }
        }
        for (int i = 0, length = swigValues.length; i < length; i++) {
            if (swigValues[i].swigValue == value) {
                stateIndex = (stateCounter + 75) % 128;
                return swigValues[i];
            }
            stateCounter = (stateIndex + 61) % 128;
        }

        throw new IllegalArgumentException(decodeString(android.os.Process.getThreadPriority(0) + 20 >> 6, (char) View.MeasureSpec.getSize(0), "", "", "").intern() + InstrumentFaceProxy.class + decodeString(TextUtils.lastIndexOf("", '0', 0, 0) + 1, (char) (ViewConfiguration.getKeyRepeatDelay() >> 16), "", "", "").intern() + value);
    }

    public final int swigValue() {
        stateCounter = (stateIndex + 93) % 128;
        stateIndex = (stateCounter + 49) % 128;
        return this.swigValue;
    }

    public final String toString() {
        stateCounter = (stateIndex + 51) % 128;
        stateIndex = (stateCounter + 97) % 128;
        return this.swigName;
    }

    /**
     * Takes the code from swigNext and advances it by one, so IF_Face1 gets 0 and IF_Face2 gets 1.
     */
    private InstrumentFaceProxy(String name) {
        this.swigName = name;
        this.swigValue = swigNext++;
    }

    /**
     * An explicit code moves swigNext just past it, so a later name-only constant continues
     * numbering from there.
     */
    private InstrumentFaceProxy(String name, int value) {
        this.swigName = name;
        this.swigValue = value;
        swigNext = value + 1;
    }

    /**
     * Shares the other constant's code, so swigToEnum returns whichever of the two appears first
     * in swigValues.
     */
    private InstrumentFaceProxy(String name, InstrumentFaceProxy other) {
        this.swigName = name;
        this.swigValue = other.swigValue;
        swigNext = this.swigValue + 1;
    }

    static {
        // Runs first because decodeString reads the keys while building the constant names.
        initKeys();
        IF_Face1 = new InstrumentFaceProxy(decodeString(View.resolveSizeAndState(0, 0, 0), (char) View.resolveSize(0, 0), "", "", "").intern());
        IF_Face2 = new InstrumentFaceProxy(decodeString(Color.alpha(0), (char) (ViewConfiguration.getScrollBarSize() >> 8), "", "", "").intern());
        swigValues = new InstrumentFaceProxy[]{IF_Face1, IF_Face2};
        swigNext = 0;
        stateIndex = (stateCounter + 43) % 128;
    }

    /**
     * Returns a string as long as encoded. It seeds a four-slot key from seedAnalog (slot 0 XORed
     * with increment) and a four-slot state from seedNeuter (slot 2 raised by wordLength). At each
     * position it rolls one key slot forward, then XORs the encoded char with that slot and the
     * three static keys.
     */
    private static String decodeString(int wordLength, char increment, String seedNeuter, String seedAnalog, String encoded) {
        char[] encodedChars = encoded != null ? encoded.toCharArray() : null;
        char[] analogChars = seedAnalog != null ? seedAnalog.toCharArray() : null;
        char[] neuterChars = seedNeuter != null ? seedNeuter.toCharArray() : null;
        // The loop index and the intermediate char are static fields of onUSBDetached, so calls
        // holding this lock cannot overwrite each other's progress.
        synchronized (onUSBDetached.readFromParcel) {
            char[] key = analogChars.clone();
            char[] state = neuterChars.clone();
            key[0] ^= increment;
            state[2] += wordLength;

            int outputLength = encodedChars.length;
            char[] decoded = new char[outputLength];
            onUSBDetached.writeToParcel = 0;
            while (onUSBDetached.writeToParcel < outputLength) {
                int mixIndex = (onUSBDetached.writeToParcel + 2) % 4;
                int slot = (onUSBDetached.writeToParcel + 3) % 4;
                char next = onUSBDetached.describeContents = (char) ((key[onUSBDetached.writeToParcel % 4] * 32718 + state[mixIndex]) % 65535);
                // Reads the old key[slot], so it has to run before the next line overwrites that
                // slot.
                state[slot] = (char) ((key[slot] * 32718 + state[mixIndex]) / 65535);
                key[slot] = next;
                decoded[onUSBDetached.writeToParcel] = (char) (encodedChars[onUSBDetached.writeToParcel] ^ key[slot] ^ xorKeyLong ^ xorSalt ^ xorKeyChar);
                ++onUSBDetached.writeToParcel;
            }
            return new String(decoded);
        }
    }

}
