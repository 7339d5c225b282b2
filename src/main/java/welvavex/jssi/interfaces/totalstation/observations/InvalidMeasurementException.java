/*
 * Reports a rejected measurement with four immutable flags giving the reasons: tilt out of range,
 * standard deviation not reached, wrong target distance and multiple reflective objects.
 * getMessage starts from the base SsiException message and appends a decoded text for each flag
 * that is set, always in that order. The flag accessors and getMessage each advance shared static
 * counters, and getMessage reads the flags through those accessors rather than the fields.
 */
package welvavex.jssi.interfaces.totalstation.observations;

import android.text.AndroidCharacter;
import android.view.KeyEvent;
import android.view.View;

import welvavex.jssi.interfaces.SsiException;
import welvavex.jssi.internal.onLBandCNoUpdate;

public class InvalidMeasurementException
extends SsiException
{
    // Step counters; some of their parities deliberately raise exceptions.
    private static int sequenceB = 1;
    /**
     * Used by decode both as the seed-derived input to the helper and as the multiplier in its XOR
     * mixing.
     */
    private static long cipherKey = 8865419683466084792L;
    private static int sequenceA;
    private static final long serialVersionUID = 1;
    private final boolean isTiltOutOfRange;
    private final boolean isStdDevNotReached;
    private final boolean isWrongTargetDistance;
    private final boolean multipleReflectiveObjectsDetected;

    /**
     * The helper returns a char array whose first four chars act as a repeating mask: from index 4
     * on, each char is XORed with decoded[index % 4] and with (index - 4) times cipherKey, so
     * index 4 uses decoded[0] with factor 0 and index 5 uses decoded[1] with factor 1. The four
     * mask chars are dropped from the result.
     */
    private static String decode(String text, int seed)
    {
        char[] input = (char[])(text != null ? text.toCharArray() : text);
        // The loop index is held in static fields of the shared helper class, so the lock keeps
        // concurrent decodes apart.
        synchronized (onLBandCNoUpdate.describeContents) {
            char[] decoded = onLBandCNoUpdate.ApplicationId$1(InvalidMeasurementException.cipherKey, input, seed);
            onLBandCNoUpdate.ApplicationId$1 = 4;
            while (onLBandCNoUpdate.ApplicationId$1 < decoded.length) {
                onLBandCNoUpdate.ApplicationId = onLBandCNoUpdate.ApplicationId$1 - 4;
                int index = onLBandCNoUpdate.ApplicationId$1;
                // The cast to char keeps only the low 16 bits of the long XOR result.
                decoded[index] = (char)(decoded[index] ^ decoded[onLBandCNoUpdate.ApplicationId$1 % 4] ^ onLBandCNoUpdate.ApplicationId * InvalidMeasurementException.cipherKey);
                ++onLBandCNoUpdate.ApplicationId$1;
            }
            // If the helper returned fewer than four chars the length here is negative and the
            // String constructor throws IndexOutOfBoundsException.
            return new String(decoded, 4, decoded.length - 4);
        }
    }

    /**
     * The message and code go to SsiException; the four flags are final and cannot change
     * afterwards.
     */
    public InvalidMeasurementException(boolean isTiltOutOfRange, boolean isStdDevNotReached, boolean isWrongTargetDistance, boolean multipleReflectiveObjectsDetected, String message, int code) {
        super(message, code);
        this.isStdDevNotReached = isStdDevNotReached;
        this.isTiltOutOfRange = isTiltOutOfRange;
        this.isWrongTargetDistance = isWrongTargetDistance;
        this.multipleReflectiveObjectsDetected = multipleReflectiveObjectsDetected;
    }

    public boolean multipleReflectiveObjectsDetected()
    {
        int step = sequenceA + 115;
        int next = step % 128;
        sequenceB = next;
        boolean detected = this.multipleReflectiveObjectsDetected;
        if (step % 2 == 0) {
            int length = ((Object[])null).length;
        }
        next += 35;
        sequenceA = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[])null).length;
        }
        return detected;
    }

    @Override
    public String getMessage()
    {
        int step = sequenceA + 93;
        sequenceB = step % 128;
        // The base message is the starting point; each set flag below appends its own suffix to
        // it.
        String string = super.getMessage();
        boolean tiltOutOfRange = this.isTiltOutOfRange();
        if (step % 2 == 0) {
            int length = ((Object[])null).length;
        }
        if (tiltOutOfRange) {
            string = string + decode("", View.resolveSizeAndState(0, 0, 0)).intern();
            step = sequenceB + 25;
            sequenceA = step % 128;
        }
        if (this.isStdDevNotReached()) {
            string = string + decode("", KeyEvent.normalizeMetaState(0)).intern();
        }
        if (this.isWrongTargetDistance()) {
            string = string + decode("", 48 - AndroidCharacter.getMirror('0')).intern();
        }
        // The multiple-reflective-objects suffix, when present, is always the last one appended.
        return this.multipleReflectiveObjectsDetected() ? string + decode("", android.os.Process.getThreadPriority(0) + 20 >> 6).intern() : string;
    }

    public boolean isTiltOutOfRange()
    {
        int step = sequenceB;
        int next = step + 23;
        sequenceA = next % 128;
        boolean tiltOutOfRange = this.isTiltOutOfRange;
        if (next % 2 != 0) {
            int trap = 69 / 0;
        }
        step += 13;
        sequenceA = step % 128;
        return tiltOutOfRange;
    }

    /**
     * From the initial sequenceA of 0, step is 111 and sequenceB becomes 111, then sequenceA
     * becomes (111 + 69) % 128 = 52.
     */
    public boolean isStdDevNotReached()
    {
        int step = sequenceA + 111;
        int next = sequenceB = step % 128;
        boolean stdDevNotReached = this.isStdDevNotReached;
        step = next + 69;
        sequenceA = step % 128;
        return stdDevNotReached;
    }

    public boolean isWrongTargetDistance()
    {
        int step = sequenceB + 9;
        sequenceA = step % 128;
        boolean wrongTargetDistance = this.isWrongTargetDistance;
        if (step % 2 != 0) {
            int length = ((Object[])null).length;
        }
        step = sequenceB + 101;
        sequenceA = step % 128;
        if (step % 2 != 0) {
            int trap = 29 / 0;
        }
        return wrongTargetDistance;
    }
}
