/*
 * Defines four disconnect-mode constants as an enum-style class, each pairing a name with an
 * integer value. The values come from a static counter in declaration order. swigToEnum turns an
 * integer back into a constant, first trying the array slot at that index and then scanning every
 * constant. Names and message fragments pass through decrypt, which transforms characters in
 * two-character blocks using four static keys that initKeys sets before any constant is built.
 * stateA and stateB are static counters that the accessors advance modulo 128.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

import android.graphics.Color;
import android.text.TextUtils;

import welvavex.jssi.internal.CipherState;

public final class DisconnectModeProxy {
    /**
     * Four 16-bit keys that decrypt reads in every round. They are assigned by initKeys.
     */
    private static char keyA;
    private static char keyB;
    private static char keyC;
    /**
     * Counters advanced on accessor calls; the modulo keeps each stored value below 128.
     */
    private static int stateA;
    private static int stateB;
    private static char keyD;
    public final static DisconnectModeProxy DM_KeepRunning;
    public final static DisconnectModeProxy DM_Restart;
    public final static DisconnectModeProxy DM_ShutDown;
    public final static DisconnectModeProxy DM_RestartCommunication;
    /**
     * Holds the constants in declaration order. swigToEnum's fast path depends on each constant's
     * value equalling its index.
     */
    private static DisconnectModeProxy[] swigValues;

    public final int swigValue() {
        // Returns the integer fixed at construction; the counter arithmetic around it only updates
        // stateB.
        int counter = stateA;
        int next = counter + 11;
        stateB = next % 128;
        int parity = next % 2;
        int zero = 0;
        int swigValue;
        if ((parity == 0 ? 0 : 1) != 0) {
            swigValue = this.swigValue;
        } else {
            swigValue = this.swigValue;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        counter += 19;
        stateB = counter % 128;
        if ((counter % 2 != 0 ? 1 : zero) != 1) {
            try {
                int length = ((Object[]) null).length;
                return swigValue;
            } catch (Throwable e) {
                throw e;
            }
        }
        return swigValue;
    }

    @Override
    public final String toString() {
        // Returns the decoded name stored at construction; the arithmetic only advances stateA and
        // stateB.
        int next = stateB + 23;
        int counter = next % 128;
        stateA = counter;
        String name;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            name = this.swigName;
        } else {
            name = this.swigName;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        counter += 85;
        stateB = counter % 128;
        int parity = counter % 2;
        return name;
    }

    public static DisconnectModeProxy swigToEnum(int value) {
        DisconnectModeProxy[] values = swigValues;
        // The fast path needs a value that is a valid index and a constant at that slot carrying
        // the same value. For example, 2 finds DM_ShutDown directly, while a negative value passes
        // the length check but skips the fast path here.
        if (value < values.length) {
            int counter = stateB;
            int next = counter + 69;
            stateA = next % 128;
            int parity = next % 2;
            if ((value >= 0 ? 0 : 1) != 1) {
                counter += 39;
                stateA = counter % 128;
                if ((counter % 2 != 0 ? 15 : 95) != 15) {
                    if (values[value].swigValue == value) {
                        return values[value];
                    }
                } else {
                    int candidate = values[value].swigValue;
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (candidate == value) {
                        return values[value];
                    }
                }
            }
        }
        // Fallback linear scan. For example, 7 fails the length check, matches none of 0 to 3, and
        // ends in IllegalArgumentException naming this class and 7.
        int index = 0;
        while (true) {
            DisconnectModeProxy[] allValues = swigValues;
            if (index >= allValues.length) {
                StringBuilder message = new StringBuilder();
                message.append(decrypt("", Color.red(0) + 8).intern());
                message.append(DisconnectModeProxy.class);
                message.append(decrypt("", -16777204 - Color.rgb(0, 0, 0)).intern());
                message.append(value);
                throw new IllegalArgumentException(message.toString());
            }
            if (allValues[index].swigValue == value) {
                return allValues[index];
            }
            index++;
            int next = stateA + 121;
            stateB = next % 128;
            int parity = next % 2;
        }
    }

    /**
     * Takes the next free value and advances the counter; all four constants here use this
     * constructor.
     */
    private DisconnectModeProxy(String swigName) {
        this.swigName = swigName;
        this.swigValue = swigNext++;
    }

    /**
     * Sets an explicit value, and later auto-numbered constants continue from swigValue + 1.
     */
    private DisconnectModeProxy(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
        swigNext = swigValue + 1;
    }

    /**
     * Copies another constant's value, so two constants can share one integer, and numbering
     * continues after it.
     */
    private DisconnectModeProxy(String swigName, DisconnectModeProxy proxy) {
        this.swigName = swigName;
        this.swigValue = proxy.swigValue;
        swigNext = this.swigValue + 1;
    }

    // Decodes the given characters in two-character blocks with the static keys.
    private static String decrypt(String encoded, int length) {
        char[] input = encoded != null ? encoded.toCharArray() : null;
        // CipherState.position is shared static state, so the lock covers the whole loop; without
        // it, a concurrent reset would move the cursor mid-decode.
        synchronized (CipherState.lock) {
            char[] output = new char[input.length];
            CipherState.position = 0;
            char[] block = new char[2];
            while (true) {
                int position = CipherState.position;
                if (position >= input.length) {
                    // Only the first length output characters form the result.
                    return new String(output, 0, length);
                }
                block[0] = input[position];
                position++;
                block[1] = input[position];
                // Runs sixteen rounds per block, each altering one half by keyed shifts of the
                // other half, with sum dropping by a fixed step each round.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    // Because + binds tighter than ^, each term is (half + sum) xor ((half << 4) +
                    // key) xor ((half >>> 5) + key). The compound subtraction narrows the result
                    // back to a 16-bit char.
                    block[1] -= block[0] + sum ^ (block[0] << 4) + keyA ^ (block[0] >>> 5) + keyB;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + keyC ^ (block[1] >>> 5) + keyD;
                    sum -= 40503;
                }
                // The output index equals the block's input index, so each decoded pair lands in
                // the same positions it was read from.
                int outPosition = CipherState.position;
                output[outPosition] = block[0];
                output[outPosition + 1] = block[1];
                CipherState.position = outPosition + 2;
            }
        }
    }

    private final String swigName;
    private final int swigValue;
    private static int swigNext;

    static {
        stateB = 1;
        // Sets the keys before the first decrypt call below, which reads them.
        initKeys();
        // Each constant takes the next automatic value from swigNext, which is still zero here, so
        // these four get 0, 1, 2 and 3 in order.
        DM_KeepRunning = new DisconnectModeProxy(decrypt("" , 14 - Color.argb(0, 0, 0, 0)).intern());
        DM_Restart = new DisconnectModeProxy(decrypt("" , 10 - Color.alpha(0)).intern());
        DM_ShutDown = new DisconnectModeProxy(decrypt("" , 11 + TextUtils.getOffsetBefore("", 0)).intern());
        DM_RestartCommunication = new DisconnectModeProxy(decrypt("" , 23 + (android.os.Process.getThreadPriority(0) + '\u0014' >> 6)).intern());
        // The array order matches the assigned values, which keeps swigToEnum's index fast path
        // valid.
        DisconnectModeProxy[] values = new DisconnectModeProxy[4];
        values[0] = DM_KeepRunning;
        values[1] = DM_Restart;
        values[2] = DM_ShutDown;
        values[3] = DM_RestartCommunication;
        swigValues = values;
        // Resets the counter once numbering is done; no later constructor call in this class reads
        // it.
        swigNext = 0;
        int next = stateA + 51;
        stateB = next % 128;
        int parity = next % 2;
    }

    /**
     * Package-private, so other classes in this package can call it; each call reassigns the same
     * four constants.
     */
    static void initKeys() {
        keyB = '\u8034';
        keyC = '\uc0d2';
        keyA = '\uf953';
        keyD = '\u7de7';
    }
}
