/*
 * Formats and parses angles: format converts a value in radians through the configured AngleType
 * and prints it with a pattern that the type builds from the precision, and parse strips unit
 * marks, reads the number and converts it back to radians. The AngleType held in type supplies
 * both the pattern and the conversion, so one instance uses the same unit in both directions. The
 * static counters index and nextIndex advance modulo 128 on each call and are shared by every
 * instance.
 */
package welvavex.jssi.components.core.format;

import java.io.UnsupportedEncodingException;
import java.util.Locale;

import welvavex.jssi.internal.onUsbTransferFailure;

/**
 * The unit to be used for angle values.
 */
public class UnitsAngle extends Units {
    /**
     * Set once in a constructor; it supplies both the pattern and the radian conversion.
     */
    private final AngleType type;

    /**
     * Creates instance of the {@link UnitsAngle} class.
     */
    public UnitsAngle() {
        // Locale.ROOT keeps the decimal separator independent of the device locale; the default
        // uses degrees with 8 fraction digits.
        super(Locale.ROOT, 8);
        this.type = AngleType.Degree;
    }

    /**
     * Creates instance of the {@link UnitsAngle} class.
     */
    public UnitsAngle(AngleType type, int precision) {
        super(Locale.ROOT, precision);
        this.type = type;
    }

    /**
     * Converts angle value from radians to the string representation of the current type
     */
    @Override
    public String format(double d) {
        index = (nextIndex + 19) % 128;
        if ((index % 2 != 0))
            ;
        // The value is converted from radians before it is printed, so callers pass radians; the
        // precision fixes the number of fraction digits in the type's pattern.
        String result = String.format(this.getLocale(), this.type.getFormatString(this.getPrecision()),
            this.type.fromRadians(d));
        nextIndex = (index + 107) % 128;
        return result;
    }

    /**
     * Converts string representation of angle to radians
     */
    @Override
    public double parse(String s) throws UnsupportedEncodingException {
        // The degree sign is removed first so that Double.parseDouble sees only the number.
        s = s.replace("" + '\u00B0', "");
        s = s.replace(decodeString("", true, new int[]
            {}).intern(), "");
        // The number is read as a value in the type's unit, and toRadians turns it back into
        // radians.
        double val = type.toRadians(Double.parseDouble(s));

        index = (nextIndex + 19) % 128;
        if ((index % 2) != 0)
            ;
        return val;
    }

    /**
     * Call counter; its parity selects the branch taken.
     */
    private static int index = 1;

    /**
     * Call counter; its parity selects the branch taken.
     */
    private static int nextIndex;

    /**
     * Encoded character data.
     */
    private static char[] data = {};

    /**
     * intArray holds start, length, offset and rotation, in that order, and a slice of data of
     * that length is copied out. When inParam is non-null, its ISO-8859-1 bytes act as
     * per-character flags for a bit step, then an optional left rotation, reversal and offset
     * subtraction follow.
     */
    private static String decodeString(String inParam, boolean reverse,
        int[] intArray) throws UnsupportedEncodingException {

        byte[] copyArrForStringSizeCheck = (inParam != null) ?
            inParam.getBytes("ISO-8859-1")
            : null;
        String a = null;
        // The loop counter is a static field of onUsbTransferFailure, so the work runs while
        // holding that class's shared lock.
        synchronized (onUsbTransferFailure.ApplicationId$1) {

            int start = intArray[0];
            int len = intArray[1];
            int offs = intArray[2];
            int rotate = intArray[3];

            char[] oc = data;
            char[] strChars = new char[len];
            System.arraycopy(oc, start, strChars, 0, len);

            if (copyArrForStringSizeCheck != null) {
                char pv = 0;
                char[] rc = new char[len];

                for (onUsbTransferFailure.ApplicationId = 0; onUsbTransferFailure.ApplicationId < len; onUsbTransferFailure.ApplicationId++) {
                    if (copyArrForStringSizeCheck[onUsbTransferFailure.ApplicationId] == 1) {
                        // Each char is the table char shifted left one bit, plus one where the
                        // flag byte is 1, minus the previous result: table chars 3 and 5 with
                        // flags 1 and 0 give (6+1)-0 = 7, then 10-7 = 3.
                        rc[onUsbTransferFailure.ApplicationId] = (char) (((strChars[onUsbTransferFailure.ApplicationId] << 1) + 1) - pv);
                    } else {
                        rc[onUsbTransferFailure.ApplicationId] = (char) ((strChars[onUsbTransferFailure.ApplicationId] << 1) - pv);
                    }
                    pv = rc[onUsbTransferFailure.ApplicationId];
                }
                strChars = rc;
            }

            if (rotate > 0) {
                char[] temp1 = new char[len];
                System.arraycopy(strChars, 0, temp1, 0, len);
                // Rotates left by rotate places: with len 5 and rotate 2, "abcde" becomes "cdeab".
                System.arraycopy(temp1, 0, strChars, len - rotate, rotate);
                System.arraycopy(temp1, rotate, strChars, 0, len - rotate);
            }

            if (reverse) {
                char[] temp2 = new char[len];
                for (onUsbTransferFailure.ApplicationId = 0; onUsbTransferFailure.ApplicationId < len; onUsbTransferFailure.ApplicationId++) {
                    temp2[onUsbTransferFailure.ApplicationId] = strChars[len - onUsbTransferFailure.ApplicationId - 1];
                }
                strChars = temp2;
            }

            if (offs > 0) {
                for (onUsbTransferFailure.ApplicationId = 0; onUsbTransferFailure.ApplicationId < len; onUsbTransferFailure.ApplicationId++) {
                    strChars[onUsbTransferFailure.ApplicationId] -= intArray[2];
                }
            }

            a = new String(strChars);
        }
        return a;
    }
}
