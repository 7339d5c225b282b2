/*
 * Defines a typed enum of four constants (Coarse, Standard, Fine, SuperFine) numbered 0 to 3 in
 * creation order. Each name is produced by a keystream decode that mixes in static keys set by
 * initDecodeKeys, which therefore has to run first. swigToEnum maps an integer back to its
 * constant by direct index, then by linear scan, and throws IllegalArgumentException when nothing
 * matches. The accessors and the lookup also update the static sequence and guard counters modulo
 * 128.
 */
package welvavex.jssi.driver.proxydriver.wrapped.scanner;

import android.graphics.Color;
import android.os.Process;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import welvavex.jssi.internal.onSatelliteDataReceived;

public final class PresetTypeProxy {
    private static long mask;
    private static int salt;
    private static int sequence = 1;
    private static char keyChar;
    public static final PresetTypeProxy PresetType_Coarse;
    public static final PresetTypeProxy PresetType_Standard;
    public static final PresetTypeProxy PresetType_Fine;
    public static final PresetTypeProxy PresetType_SuperFine;
    private static PresetTypeProxy[] swigValues;
    private static int swigNext;
    private static int guard;
    private final String swigName;
    private final int swigValue;

    static {
        // Sets salt, keyChar and mask, which every decode call XORs into its output.
        initDecodeKeys();
        // Construction order gives Coarse 0, Standard 1, Fine 2 and SuperFine 3.
        PresetType_Coarse = new PresetTypeProxy(decode("", "", "", (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 4909), -1570974432 - TextUtils.lastIndexOf("", '0')).intern());
        PresetType_Standard = new PresetTypeProxy(decode("", "", "", (char) ((ViewConfiguration.getTapTimeout() >> 16) + 46391), (Process.getThreadPriority(0) + 20 >> 6) + 312886391).intern());
        PresetType_Fine = new PresetTypeProxy(decode("", "", "", (char) (View.combineMeasuredStates(0, 0) + 22755), -2064133491 - ((byte) KeyEvent.getModifierMetaStateMask())).intern());
        PresetType_SuperFine = new PresetTypeProxy(decode("", "", "", (char) (ViewConfiguration.getJumpTapTimeout() >> 16), View.resolveSize(0, 0)).intern());
        // Array position equals each constant's value, which the direct lookup in swigToEnum
        // depends on.
        swigValues = new PresetTypeProxy[]{PresetType_Coarse, PresetType_Standard, PresetType_Fine, PresetType_SuperFine};
        // the constructors above advanced swigNext; it starts over here
        swigNext = 0;
        // With sequence at its initial value of 1, step is 106 and guard becomes 106.
        int step = sequence + 105;
        guard = step % 128;
        if (step % 2 != 0) {
            ((PresetTypeProxy) null).superHashCode();
        }
    }

    public static PresetTypeProxy swigToEnum(int swigValue) {
        int step = sequence + 89;
        int position = step % 128;
        guard = position;
        // Any break out of this block skips the direct lookup and falls through to the linear
        // scan. The checks run in order: value below the array length, then value not negative,
        // then slot value equal to the requested value.
        direct: {
            if (step % 2 != 0) {
                int length = swigValues.length;
                int unused = ((Object[]) null).length;
                if (swigValue >= length) {
                    break direct;
                }
            } else if (swigValue >= swigValues.length) {
                break direct;
            }
            int next = position + 69;
            sequence = next % 128;
            if (next % 2 == 0) {
                int unused = 9 / 0;
                if (swigValue < 0) {
                    break direct;
                }
            } else if (swigValue < 0) {
                break direct;
            }
            position += 75;
            int counter = position % 128;
            sequence = counter;
            if (swigValues[swigValue].swigValue == swigValue) {
                PresetTypeProxy presetTypeProxy = swigValues[swigValue];
                guard = (counter + 41) % 128;
                return presetTypeProxy;
            }
        }
        // This scan covers constants whose value differs from their position, and it throws once
        // every entry has been tried.
        int index = 0;
        while (true) {
            PresetTypeProxy[] presetTypeProxyArr = swigValues;
            if (index >= presetTypeProxyArr.length) {
                throw new IllegalArgumentException(decode("", "", "", (char) Color.argb(0, 0, 0, 0), KeyEvent.keyCodeFromString("")).intern() + PresetTypeProxy.class + decode("", "", "", (char) (Process.myPid() >> 22), TextUtils.getCapsMode("", 0, 0)).intern() + swigValue);
            }
            if (presetTypeProxyArr[index].swigValue == swigValue) {
                return presetTypeProxyArr[index];
            }
            index++;
        }
    }

    /**
     * Decodes {@code data} with a keystream generated from {@code key} and {@code state},
     * each perturbed by {@code keyMix} and {@code stateMix}.
     */
    private static String decode(String state, String key, String data, char keyMix, int stateMix) {
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] stateChars = state != null ? state.toCharArray() : null;
        // The loop index and the last mixed value are kept in static fields of
        // onSatelliteDataReceived, so the lock keeps concurrent decodes apart.
        synchronized (onSatelliteDataReceived.ApplicationId$1) {
            // These are working copies, and the four-slot rotation below requires both key and
            // state to have at least four chars.
            char[] keyWork = keyChars.clone();
            char[] stateWork = stateChars.clone();
            keyWork[0] = (char) (keyMix ^ keyWork[0]);
            stateWork[2] += (char) stateMix;
            int length = dataChars.length;
            char[] result = new char[length];
            onSatelliteDataReceived.writeToParcel = 0;
            while (true) {
                int index = onSatelliteDataReceived.writeToParcel;
                if (index >= length) {
                    return new String(result);
                }
                // The slots rotate through four positions. Index 0 reads key slot 0 and state slot
                // 2 and writes slot 3, while index 1 reads key slot 1 and state slot 3 and writes
                // slot 0.
                int next = (index + 2) % 4;
                int slot = (index + 3) % 4;
                // The remainder modulo 65535 becomes the new key char, and the quotient, taken
                // from the key char in the target slot, becomes the new state char.
                char mixed = onSatelliteDataReceived.readFromParcel = (char) ((keyWork[index % 4] * 32718 + stateWork[next]) % 65535);
                stateWork[slot] = (char) ((keyWork[slot] * 32718 + stateWork[next]) / 65535);
                keyWork[slot] = mixed;
                int current = onSatelliteDataReceived.writeToParcel;
                // Each output char is the data char XORed with the fresh key char and with mask,
                // salt and keyChar.
                result[current] = (char) (int) (dataChars[current] ^ keyWork[slot] ^ mask ^ salt ^ keyChar);
                onSatelliteDataReceived.writeToParcel = current + 1;
            }
        }
    }

    /**
     * These keys are fixed once here and then shared by every decode call.
     */
    private static void initDecodeKeys() {
        salt = -1522972621;
        keyChar = '\0';
        mask = 0L;
    }

    /**
     * Takes the next sequential value and advances the counter.
     */
    private PresetTypeProxy(String swigName) {
        this.swigName = swigName;
        this.swigValue = swigNext;
        swigNext++;
    }

    /**
     * Sets an explicit value, and later sequential numbering continues from swigValue + 1.
     */
    private PresetTypeProxy(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
        swigNext = swigValue + 1;
    }

    /**
     * Copies another constant's value, and numbering resumes after it.
     */
    private PresetTypeProxy(String swigName, PresetTypeProxy swigEnum) {
        this.swigName = swigName;
        this.swigValue = swigEnum.swigValue;
        swigNext = this.swigValue + 1;
    }

    /**
     * Returns the stored value, while the shared counters advance.
     */
    public final int swigValue() {
        int step = sequence + 1;
        guard = step % 128;
        int swigValue = this.swigValue;
        int next = guard + 123;
        sequence = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return swigValue;
    }

    /**
     * Returns the decoded name assigned at construction.
     */
    @Override
    public final String toString() {
        int step = sequence + 35;
        guard = step % 128;
        String swigName = this.swigName;
        if (step % 2 != 0) {
            int unused = 75 / 0;
        }
        return swigName;
    }

    /**
     * Returns Object's identity hash, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
