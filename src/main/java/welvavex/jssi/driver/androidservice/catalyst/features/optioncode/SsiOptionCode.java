/*
 * Checks an option code and passes it to the sensor. A non-empty code leads to two reflective
 * calls on the held ISensor, in order: the no-argument readFromParcel, then describeContents with
 * the code. Each method is looked up on a class that ClassResolver returns for a fixed triple of
 * arguments. A null or empty code raises IllegalArgumentException instead, with a message that
 * decode rebuilds at run time from the static encodedChars table. Exceptions thrown by the target
 * methods are unwrapped from their invocation wrapper and rethrown unchecked through sneakyThrow.
 */
package welvavex.jssi.driver.androidservice.catalyst.features.optioncode;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.UnsupportedEncodingException;

import welvavex.jssi.driver.androidservice.catalyst.ClassResolver;
import welvavex.jssi.drivercommon.interfaces.gnss.optioncode.SsiOptionCodeBase;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.internal.DecoderState;

public class SsiOptionCode extends SsiOptionCodeBase {
    /**
     * Only read in this class, so it stays 0 and installOptionCode computes seed 109 and later
     * nextSeed 91.
     */
    private static int flowSeed;
    /**
     * Set by installOptionCode to seed modulo 128: 109 on entry, then 91 after a successful call.
     */
    private static int flowState = 1;
    /**
     * Source table for decode; the one call uses offset 0 and length 38, so it covers every entry,
     * and a change to the table's length must be matched in that call's params.
     */
    private static char[] encodedChars = {'\u0137', '\u0132', '\u012e', '\u012b', '\u0123', '\u00de', '\u012c',
            '\u011f', '\u00de', '\u0123', '\u0120', '\u00de', '\u0132', '\u012d', '\u012c', '\u00de', '\u0132',
            '\u0131', '\u0133', '\u012b', '\u00de', '\u0130', '\u0123', '\u0132', '\u0123', '\u012b', '\u011f',
            '\u0130', '\u011f', '\u010e', '\u00ec', '\u0125', '\u012c', '\u0127', '\u0130', '\u0132', '\u0131',
            '\u00de'};
    private final ISensor device;

    public SsiOptionCode(ISensor sensor) {
        this.device = sensor;
    }

    // Decodes a slice of encodedChars; params hold offset, length, shift and rotation.
    private static String decode(String mask, int[] params, boolean reverse) throws UnsupportedEncodingException {
        // ISO-8859-1 maps each char to exactly one byte, so mask byte i lines up with char i; a
        // null mask stays null and skips the mask step.
        byte[] maskBytes = (byte[]) (mask != null ? mask.getBytes("ISO-8859-1") : mask);
        String result;
        // DecoderState.index is a shared static loop counter, so every loop must run under
        // DecoderState.lock, or concurrent decodes would overwrite each other's position.
        synchronized (DecoderState.lock) {
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = SsiOptionCode.encodedChars;
            char[] chars = new char[length];
            // Copies the slice [offset, offset+length); it must lie inside encodedChars or
            // arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(source, offset, chars, 0, length);
            if (maskBytes != null) {
                char[] decoded = new char[length];
                DecoderState.index = 0;
                char previous = '\0';
                while (true) {
                    int index = DecoderState.index;
                    if (index >= length) {
                        break;
                    }
                    // Each output char is twice the input char minus the previous output, plus 1
                    // where the mask byte is 1; e.g. input 0x10 after previous 0x05 gives 0x1B, or
                    // 0x1C with mask 1. The mask needs at least length bytes.
                    if (maskBytes[index] == 1) {
                        decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                    } else {
                        decoded[index] = (char) ((chars[index] << 1) - previous);
                    }
                    previous = decoded[index];
                    index++;
                    DecoderState.index = index;
                }
                chars = decoded;
            }
            // Left-rotates by rotation places: length 5 with rotation 2 turns abcde into cdeab;
            // rotation must not exceed length.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int remaining = length - rotation;
                System.arraycopy(copy, 0, chars, remaining, rotation);
                System.arraycopy(copy, rotation, chars, 0, remaining);
            }
            if (reverse) {
                char[] reversed = new char[length];
                DecoderState.index = 0;
                while (true) {
                    int index = DecoderState.index;
                    if (index >= length) {
                        break;
                    }
                    reversed[index] = chars[length - index - 1];
                    index++;
                    DecoderState.index = index;
                }
                chars = reversed;
            }
            // Subtracts shift from every char, wrapping modulo 65536 because char is unsigned;
            // e.g. 0x0100 minus 190 gives 0x0042.
            if (shift > 0) {
                DecoderState.index = 0;
                while (true) {
                    int index = DecoderState.index;
                    if (index >= length) {
                        break;
                    }
                    chars[index] -= params[2];
                    index++;
                    DecoderState.index = index;
                }
            }
            result = new String(chars);
        }
        return result;
    }

    @Override
    public void installOptionCode(String optionCode) {
        try {
            int seed = flowSeed + 109;
            flowState = seed % 128;
            checkArgument: {
                // With seed 109 this test fails, so the else-if branch below performs the null
                // check.
                if ((seed % 2 == 0 ? 0 : 1) != 1) {
                    int marker;
                    try {
                        ((SsiOptionCode) null).superHashCode();
                        marker = optionCode != null ? 69 : 51;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (marker != 69) {
                        break checkArgument;
                    }
                } else if ((optionCode != null ? 0 : 1) == 1) {
                    break checkArgument;
                }
                // An empty string falls through the same way, so only a code of at least one
                // character reaches the sensor.
                if (!optionCode.isEmpty()) {
                    ISensor sensor = device;
                    try {
                        // These Android calls return 0 or a positive uptime, so the arguments
                        // reduce to 173, 60 and 41259; the resolved class must declare a public
                        // no-argument readFromParcel.
                        int classId = 173 - View.resolveSizeAndState(0, 0, 0);
                        int group = Color.red(0) + 60;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        ((Class) ClassResolver.resolve(classId, group,
                                (char) (41260 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))))
                                .getMethod("readFromParcel", null).invoke(sensor, null);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException; rethrowing the cause surfaces the sensor's
                        // own exception, while a lookup failure with no cause is rethrown as is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ISensor target = device;
                    try {
                        Object[] arguments = {optionCode};
                        // A long-press timeout shifted by 16, a scroll bar size shifted by 8 and a
                        // minimum volume of 0 give the same triple as above; describeContents must
                        // accept one String.
                        int classId = 173 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        float minVolume = AudioTrack.getMinVolume();
                        ((Class) ClassResolver.resolve(classId,
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 60,
                                (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 41259)))
                                .getMethod("describeContents", String.class).invoke(target, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int nextSeed = flowSeed + 91;
                    flowState = nextSeed % 128;
                    int parity = nextSeed % 2;
                    return;
                }
            }
            // Reached for a null or empty code: the message uses all 38 table chars with no mask,
            // rotated by 30, reversed, then lowered by 190, and intern returns the pooled copy.
            throw new IllegalArgumentException(decode(null, new int[]{0, 38, 190, 30}, true).intern());
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        // The cast to T is unchecked and erased, so the throwable passes through unwrapped; the
        // RuntimeException return type lets callers write throw sneakyThrow(th), which the
        // compiler treats as ending the path.
        throw (T) th;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
