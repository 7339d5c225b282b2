/*
 * Defines a typed enum of three constants, each pairing a name with an integer value. The static
 * initializer builds each name through decode and creates the constants in declaration order, so
 * the one-argument constructor numbers them 0, 1 and 2 from swigNext. It then stores them in
 * swigValues in that same order. swigToEnum maps an integer back to its constant by direct index
 * or, failing that, a linear scan, and throws IllegalArgumentException when nothing matches.
 * swigToEnum, swigValue and toString also rewrite the static sequence and guard counters modulo
 * 128.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

import android.os.Process;
import android.view.View;
import android.view.ViewConfiguration;

import welvavex.jssi.internal.onMountPointTableDownloaded;

public final class XFillRTXStateProxy {
    private static boolean decodeChars;
    private static boolean decodeBytes;
    private static int sequence = 1;
    private static int decodeOffset;
    private static char[] decodeTable;
    public static final XFillRTXStateProxy XFillRTXState_NotReady;
    public static final XFillRTXStateProxy XFillRTXState_Ready;
    public static final XFillRTXStateProxy XFillRTXState_Running;
    private static XFillRTXStateProxy[] swigValues;
    private static int swigNext;
    private static int guard;
    private final String swigName;
    private final int swigValue;

    static {
        // Must run before any decode call, because decode reads decodeBytes, decodeTable and
        // decodeOffset, which this sets.
        initDecodeTable();
        // Construction order fixes the values: NotReady takes swigNext 0, Ready takes 1 and
        // Running takes 2.
        XFillRTXState_NotReady = new XFillRTXStateProxy(decode(null, null, "", 127 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern());
        XFillRTXState_Ready = new XFillRTXStateProxy(decode(null, null, "", 127 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern());
        XFillRTXState_Running = new XFillRTXStateProxy(decode(null, null, "", View.MeasureSpec.getMode(0) + 127).intern());
        // Each constant sits at the index equal to its value, which is what the direct lookup in
        // swigToEnum relies on.
        swigValues = new XFillRTXStateProxy[]{XFillRTXState_NotReady, XFillRTXState_Ready, XFillRTXState_Running};
        // the constructors above advanced swigNext; it starts over here
        swigNext = 0;
        // sequence starts at 1, so guard becomes (1 + 65) % 128 = 66.
        guard = (sequence + 65) % 128;
    }

    /**
     * Returns the constant whose value equals swigValue, trying the array slot of that number
     * first and then scanning every entry.
     */
    public static XFillRTXStateProxy swigToEnum(int swigValue) {
        int index = 0;
        int step;
        // The bounds are checked before indexing. For example, 1 returns Ready at once, while -1
        // or 3 skip to the scan.
        if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
            step = (guard + 67) % 128;
            sequence = step;
            int next = (step + 41) % 128;
            guard = next;
            return swigValues[swigValue];
        }
        // Because position equals value for all three constants, this scan finds nothing the
        // direct check missed and ends in the throw below.
        while (true) {
            XFillRTXStateProxy[] values = swigValues;
            if (index >= values.length) {
                break;
            } else if (values[index].swigValue == swigValue) {
                step = (guard + 71) % 128;
                sequence = step;
                return swigValues[index];
            } else {
                index++;
            }
        }
        // The message joins two decoded fragments, the class and the rejected value.
        throw new IllegalArgumentException(decode(null, null, "", Process.getGidForName("") + 128).intern() + XFillRTXStateProxy.class + decode(null, null, "", 127 - View.combineMeasuredStates(0, 0)).intern() + swigValue);
    }

    /**
     * Both flags end up true, but decode tests decodeBytes first, so the byte-reading branch is
     * the one taken.
     */
    private static void initDecodeTable() {
        decodeBytes = true;
        decodeTable = new char[0];
        decodeOffset = 52;
        decodeChars = true;
    }

    /**
     * Takes the next sequential value and advances the counter for the following constant.
     */
    private XFillRTXStateProxy(String swigName) {
        this.swigName = swigName;
        this.swigValue = swigNext;
        swigNext++;
    }

    /**
     * Sets an explicit value, and any later sequential constructor continues from swigValue + 1.
     */
    private XFillRTXStateProxy(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
        swigNext = swigValue + 1;
    }

    /**
     * Reuses another constant's value, and numbering resumes just past it.
     */
    private XFillRTXStateProxy(String swigName, XFillRTXStateProxy swigEnum) {
        this.swigName = swigName;
        this.swigValue = swigEnum.swigValue;
        swigNext = this.swigValue + 1;
    }

    /**
     * Returns the stored value unchanged; only the shared counters move.
     */
    public final int swigValue() {
        sequence = (guard + 91) % 128;
        guard = (sequence + 109) % 128;
        return this.swigValue;
    }

    @Override
    public final String toString() {
        int step = guard + 95;
        sequence = step % 128;
        String swigName = this.swigName;
        if (step % 2 == 0) {
            ((XFillRTXStateProxy) null).superHashCode();
        }
        return swigName;
    }

    /**
     * Decodes a string through the lookup table, reading the encoded input in reverse order
     * from the bytes of {@code bytes}, the chars of {@code chars} or the {@code codes} array,
     * depending on which decode mode is active.
     */
    private static String decode(String chars, int[] codes, String bytes, int offset) {
        try {
            // Any failure here, such as an unknown charset name, lands in the catch below and is
            // rethrown unchecked.
            byte[] byteArray = bytes != null ? bytes.getBytes("") : null;
            char[] charArray = chars != null ? chars.toCharArray() : null;
            String decoded;
            // The loop position and length live in static fields of onMountPointTableDownloaded,
            // so this lock stops concurrent decodes from overwriting each other's progress.
            synchronized (onMountPointTableDownloaded.describeContents) {
                char[] table = decodeTable;
                int tableOffset = decodeOffset;
                if (decodeBytes) {
                    char[] result = new char[onMountPointTableDownloaded.writeToParcel = byteArray.length];
                    onMountPointTableDownloaded.ApplicationId$1 = 0;
                    while (onMountPointTableDownloaded.ApplicationId$1 < onMountPointTableDownloaded.writeToParcel) {
                        int target = onMountPointTableDownloaded.ApplicationId$1;
                        int last = onMountPointTableDownloaded.writeToParcel - 1;
                        int current = onMountPointTableDownloaded.ApplicationId$1;
                        // The input is read back to front. With length 3, result[0] comes from
                        // byteArray[2] and result[2] from byteArray[0]. Each byte plus offset
                        // indexes the table, and tableOffset is subtracted from the char found
                        // there.
                        result[target] = (char) (table[byteArray[last - current] + offset] - tableOffset);
                        onMountPointTableDownloaded.ApplicationId$1 = current + 1;
                    }
                    return new String(result);
                }
                if (decodeChars) {
                    char[] result = new char[onMountPointTableDownloaded.writeToParcel = charArray.length];
                    onMountPointTableDownloaded.ApplicationId$1 = 0;
                    while (onMountPointTableDownloaded.ApplicationId$1 < onMountPointTableDownloaded.writeToParcel) {
                        int target = onMountPointTableDownloaded.ApplicationId$1;
                        int last = onMountPointTableDownloaded.writeToParcel - 1;
                        int current = onMountPointTableDownloaded.ApplicationId$1;
                        // Works like the byte branch, except that offset is subtracted from each
                        // input char rather than added.
                        result[target] = (char) (table[charArray[last - current] - offset] - tableOffset);
                        onMountPointTableDownloaded.ApplicationId$1 = current + 1;
                    }
                    return new String(result);
                }
                // Used only when both flags are false, in which case codes must be non-null.
                char[] result = new char[onMountPointTableDownloaded.writeToParcel = codes.length];
                onMountPointTableDownloaded.ApplicationId$1 = 0;
                while (onMountPointTableDownloaded.ApplicationId$1 < onMountPointTableDownloaded.writeToParcel) {
                    int target = onMountPointTableDownloaded.ApplicationId$1;
                    int last = onMountPointTableDownloaded.writeToParcel - 1;
                    int current = onMountPointTableDownloaded.ApplicationId$1;
                    result[target] = (char) (table[codes[last - current] - offset] - tableOffset);
                    onMountPointTableDownloaded.ApplicationId$1 = current + 1;
                }
                decoded = new String(result);
            }
            return decoded;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns Object's identity hash, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
