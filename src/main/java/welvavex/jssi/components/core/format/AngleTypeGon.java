package welvavex.jssi.components.core.format;

import welvavex.jssi.internal.onLocationReceived;

/**
 * The Gon angle unit.
 */
public class AngleTypeGon extends AngleType {

    /**
     * Gets the format string for the type.
     *
     * @param precision the number of digits after the fraction point
     * @return the format string for the current type.
     */
    @Override
    String getFormatString(int precision) {
        String result = new StringBuilder().
            append(decodeString((byte) 51, "", 2).intern()).append(precision).
            append(decodeString((byte) 53, "", 5).intern()).
            toString();
        int step = index + 39;
        nextIndex = step % 128;
        if (step % 2 != 0) {
            ((AngleTypeGon) null).superHashCode();
        }
        return result;
    }

    /**
     * Converts angle value from radians to current type.
     *
     * @param param the angle value to be converted
     * @return angle value in the current type
     */
    @Override
    double fromRadians(double param) {
        int counter = index;
        int step = counter + 9;
        nextIndex = step % 128;
        double result;
        if (step % 2 == 0) {
            result = param * 200.0 / Math.PI;
        } else {
            result = param / 200.0 % Math.PI;
        }
        counter += 125;
        nextIndex = counter % 128;
        if (counter % 2 != 0) {
            int unused = 14 / 0;
        }
        return result;
    }

    /**
     * Converts angle value from current type to radians.
     *
     * @param param - The angle value to be converted
     * @return angle value in radians
     */
    @Override
    double toRadians(double param) {
        int step = nextIndex + 37;
        int counter = step % 128;
        index = counter;
        double result;
        if (step % 2 == 0) {
            result = param * 200.0 - Math.PI;
        } else {
            result = param / 200.0 * Math.PI;
        }
        counter += 33;
        nextIndex = counter % 128;
        if (counter % 2 != 0) {
            ((AngleTypeGon) null).superHashCode();
        }
        return result;
    }

    /**
     * Call counters; their parity selects the branch taken.
     */
    private static int index = 1;

    /**
     * Call counters; their parity selects the branch taken.
     */
    private static int nextIndex;

    /**
     * Lookup table used for decoding.
     */
    private static char[] keyTable = {};

    /**
     * Base of the lookup table used for decoding.
     */
    private static char base = '\u0003';

    private static String decodeString(
        byte keyParam, String inParam, int lenParam) {

        char[] in = (char[]) ((inParam != null) ? inParam
            .toCharArray() : inParam);
        String a = null;
        synchronized (onLocationReceived.onBlueBottleCallBackReceived) {

            char[] key = keyTable;
            char b = base;
            char[] out = new char[lenParam];
            int len = lenParam;

            if (lenParam % 2 != 0) {
                len--;
                out[len] = (char) (in[len] - keyParam);
            }

            if (len > 1) {
                onLocationReceived.ApplicationId$1 = 0;
                for (; onLocationReceived.ApplicationId$1 < len; onLocationReceived.ApplicationId$1 += 2) {
                    onLocationReceived.writeToParcel = in[onLocationReceived.ApplicationId$1];
                    onLocationReceived.readFromParcel = in[onLocationReceived.ApplicationId$1
                        + 1];

                    if (onLocationReceived.writeToParcel == onLocationReceived.readFromParcel) {
                        out[onLocationReceived.ApplicationId$1] = (char) (onLocationReceived.writeToParcel - keyParam);
                        out[onLocationReceived.ApplicationId$1 + 1] = (char) (onLocationReceived.readFromParcel - keyParam);
                    } else {
                        onLocationReceived.describeContents = onLocationReceived.writeToParcel
                            / b;
                        onLocationReceived.createFromParcel = onLocationReceived.writeToParcel
                            % b;
                        onLocationReceived.ApplicationId = onLocationReceived.readFromParcel
                            / b;
                        onLocationReceived.BlueBottleCallbacksHandler = onLocationReceived.readFromParcel
                            % b;

                        if (onLocationReceived.createFromParcel == onLocationReceived.BlueBottleCallbacksHandler) {
                            onLocationReceived.describeContents = (onLocationReceived.describeContents
                                + b - 1)
                                % b;
                            onLocationReceived.ApplicationId = (onLocationReceived.ApplicationId
                                + b - 1)
                                % b;

                            out[onLocationReceived.ApplicationId$1] = key[(onLocationReceived.describeContents
                                * b + onLocationReceived.createFromParcel)];
                            out[onLocationReceived.ApplicationId$1 + 1] = key[(onLocationReceived.ApplicationId
                                * b + onLocationReceived.BlueBottleCallbacksHandler)];

                        } else if (onLocationReceived.describeContents == onLocationReceived.ApplicationId) {
                            onLocationReceived.createFromParcel = (onLocationReceived.createFromParcel
                                + b - 1)
                                % b;
                            onLocationReceived.BlueBottleCallbacksHandler = (onLocationReceived.BlueBottleCallbacksHandler
                                + b - 1)
                                % b;

                            out[onLocationReceived.ApplicationId$1] = key[(onLocationReceived.describeContents
                                * b + onLocationReceived.createFromParcel)];
                            out[onLocationReceived.ApplicationId$1 + 1] = key[(onLocationReceived.ApplicationId
                                * b + onLocationReceived.BlueBottleCallbacksHandler)];

                        } else {
                            out[onLocationReceived.ApplicationId$1] = key[(onLocationReceived.describeContents
                                * b + onLocationReceived.BlueBottleCallbacksHandler)];
                            out[onLocationReceived.ApplicationId$1 + 1] = key[(onLocationReceived.ApplicationId
                                * b + onLocationReceived.createFromParcel)];
                        }
                    }
                }
            }

            for (int c = 0; c < lenParam; c++) {
                out[c] ^= 0x359a;
            }

            a = new String(out);
        }
        return a;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
