/*
 * Defines six fixed constants as a typesafe enum. Each constant holds a name built by decode and
 * an int value taken from swigNext, so the values run 0 to 5 in declaration order. swigToEnum maps
 * an int back to its constant, first by direct index into swigValues and then by a linear scan,
 * and throws IllegalArgumentException when nothing matches. Static blocks run in source order, so
 * key is set before the constants decode their names, and swigValues is filled only after all six
 * exist. counterA and counterB are shared mod-128 counters that most methods advance.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import welvavex.jssi.internal.BlueBottleCallbacksHandler;

public final class ManualActionProxy {
    private static int counterA = 1;
    private static int counterB;
    /**
     * Decode reads entries 0 through 17 of this array, so it has to be set by initKey before any
     * name is built.
     */
    private static int[] key;

    // the key has to be set before the constants below are decoded
    static {
        initKey();
    }

    /**
     * The second argument to decode is the number of chars kept from the decoded output.
     */
    public static final ManualActionProxy MA_AimToTarget = new ManualActionProxy(decode(new int[0], 15 + ExpandableListView.getPackedPositionChild(0L)).intern());
    public static final ManualActionProxy MA_Rotate3D = new ManualActionProxy(decode(new int[0], 11 - Drawable.resolveOpacity(0, 0)).intern());
    public static final ManualActionProxy MA_Rotate = new ManualActionProxy(decode(new int[0], 9 + TextUtils.getOffsetAfter("", 0)).intern());
    public static final ManualActionProxy MA_MeasureLoop = new ManualActionProxy(decode(new int[0], 14 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern());
    public static final ManualActionProxy MA_ChangePosition = new ManualActionProxy(decode(new int[0], 16 - ((byte) KeyEvent.getModifierMetaStateMask())).intern());
    public static final ManualActionProxy MA_AdjustFocus = new ManualActionProxy(decode(new int[0], 14 + TextUtils.getTrimmedLength("")).intern());


    /**
     * Lookup table in declaration order, so entry i normally holds the constant whose value is i.
     */
    private static ManualActionProxy[] swigValues;
    private static int swigNext;
    private final String swigName;
    private final int swigValue;
    /**
     * Takes the next free number, so MA_Rotate, the third constant built, gets 2.
     */
    private ManualActionProxy(String str) {
        this.swigName = str;
        int i = swigNext;
        swigNext = i + 1;
        this.swigValue = i;
    }
    /**
     * Returns the constant with value i, for example 3 gives MA_MeasureLoop through the fast path
     * because swigValues[3].swigValue is 3.
     */
    public static ManualActionProxy swigToEnum(int i) {
        ManualActionProxy[] manualActionProxyArr = swigValues;
        if (i < manualActionProxyArr.length) {
            int i1 = counterA + 115;
            counterB = i1 % 128;
            if (i1 % 2 != 0) {
                // deliberately fails with a NullPointerException on an odd counter
                int length = ((Object[]) null).length;
            }
            // The fast path accepts entry i only when its stored value equals i; otherwise the
            // scan below searches every entry.
            if (i >= 0 && manualActionProxyArr[i].swigValue == i) {
                return manualActionProxyArr[i];
            }
        }
        counterA = (counterB + 5) % 128;
        int i2 = 0;
        // A linear scan covers constants whose values do not match their position, as the
        // explicit-value constructors allow.
        while (true) {
            ManualActionProxy[] manualActionProxyArr2 = swigValues;
            if (!(i2 < manualActionProxyArr2.length)) {
                // A negative value or any value held by no constant ends up here, with a message
                // that names the class and the rejected value.
                throw new IllegalArgumentException(new StringBuilder().append(decode(new int[0], 8 - KeyEvent.getDeadChar(0, 0)).intern()).append(ManualActionProxy.class).append(decode(new int[0], Color.blue(0) + 12).intern()).append(i).toString());
            }
            if (!(manualActionProxyArr2[i2].swigValue == i)) {
                i2++;
            } else {
                counterB = (counterA + 111) % 128;
                return manualActionProxyArr2[i2];
            }
        }
    }

    /**
     * Decrypts data two ints at a time into four chars and returns the first length chars of the
     * result.
     */
    private static String decode(int[] data, int length) {
        // The loop index and both working halves live in shared static fields of
        // BlueBottleCallbacksHandler, so concurrent decodes would corrupt each other without this
        // lock.
        synchronized (BlueBottleCallbacksHandler.readFromParcel) {
            // Works on a copy because ApplicationId$1 is handed this array on every block, which
            // leaves the key itself as it was.
            int[] iArr = (int[]) key.clone();
            char[] cArr = new char[4];
            // Each input int yields two 16-bit chars, so the output holds twice as many chars as
            // data has entries.
            char[] cArr2 = new char[(data.length << 1)];
            BlueBottleCallbacksHandler.ApplicationId$1 = 0;
            while (BlueBottleCallbacksHandler.ApplicationId$1 < data.length) {
                cArr[0] = (char) (data[BlueBottleCallbacksHandler.ApplicationId$1] >> 16);
                cArr[1] = (char) data[BlueBottleCallbacksHandler.ApplicationId$1];
                cArr[2] = (char) (data[BlueBottleCallbacksHandler.ApplicationId$1 + 1] >> 16);
                cArr[3] = (char) data[BlueBottleCallbacksHandler.ApplicationId$1 + 1];
                // Rebuilds two 32-bit halves from the high and low 16-bit parts of the pair.
                BlueBottleCallbacksHandler.ApplicationId = (cArr[0] << 16) + cArr[1];
                BlueBottleCallbacksHandler.writeToParcel = (cArr[2] << 16) + cArr[3];
                BlueBottleCallbacksHandler.ApplicationId$1(iArr);
                int i = 0;
                // Sixteen rounds, each XORing one half with a key entry, mixing it into the other
                // half through readFromParcel, and then swapping the halves.
                while (i < 16) {
                    BlueBottleCallbacksHandler.ApplicationId ^= iArr[i];
                    char[] cArr3 = cArr;
                    BlueBottleCallbacksHandler.writeToParcel = BlueBottleCallbacksHandler.readFromParcel(BlueBottleCallbacksHandler.ApplicationId) ^ BlueBottleCallbacksHandler.writeToParcel;
                    int i2 = BlueBottleCallbacksHandler.ApplicationId;
                    BlueBottleCallbacksHandler.ApplicationId = BlueBottleCallbacksHandler.writeToParcel;
                    BlueBottleCallbacksHandler.writeToParcel = i2;
                    i++;
                    cArr = cArr3;
                }
                char[] cArr4 = cArr;
                // Undoes the last round's swap before the final whitening with key entries 16 and
                // 17.
                int i3 = BlueBottleCallbacksHandler.ApplicationId;
                BlueBottleCallbacksHandler.ApplicationId = BlueBottleCallbacksHandler.writeToParcel;
                BlueBottleCallbacksHandler.writeToParcel = i3;
                BlueBottleCallbacksHandler.writeToParcel = i3 ^ iArr[16];
                BlueBottleCallbacksHandler.ApplicationId ^= iArr[17];
                cArr4[0] = (char) (BlueBottleCallbacksHandler.ApplicationId >>> 16);
                cArr4[1] = (char) BlueBottleCallbacksHandler.ApplicationId;
                cArr4[2] = (char) (BlueBottleCallbacksHandler.writeToParcel >>> 16);
                cArr4[3] = (char) BlueBottleCallbacksHandler.writeToParcel;
                BlueBottleCallbacksHandler.ApplicationId$1(iArr);
                cArr2[BlueBottleCallbacksHandler.ApplicationId$1 << 1] = cArr4[0];
                cArr2[(BlueBottleCallbacksHandler.ApplicationId$1 << 1) + 1] = cArr4[1];
                cArr2[(BlueBottleCallbacksHandler.ApplicationId$1 << 1) + 2] = cArr4[2];
                cArr2[(BlueBottleCallbacksHandler.ApplicationId$1 << 1) + 3] = cArr4[3];
                // Advances by two because each block consumes a pair of ints.
                BlueBottleCallbacksHandler.ApplicationId$1 += 2;
            }
            return new String(cArr2, 0, length);
        }
    }

    static void initKey() {
        ManualActionProxy.key = new int[0];
    }

    static {
        // Order must match the declaration order so the fast path in swigToEnum finds each
        // constant at its own value.
        swigValues = new ManualActionProxy[] { MA_AimToTarget, MA_Rotate3D, MA_Rotate, MA_MeasureLoop, MA_ChangePosition, MA_AdjustFocus };
        // Resets the counter once the six automatic numbers 0 to 5 have been handed out.
        swigNext = 0;
        int i = counterA + 81;
        counterB = i % 128;
        if (i % 2 != 0) {
            // deliberately fails with a NullPointerException on an odd counter
            ((ManualActionProxy) null).hashCode();
        }
    }

    /**
     * Sets an explicit value and continues numbering after it, so a value of 7 makes the next
     * automatic value 8.
     */
    private ManualActionProxy(String str, int i) {
        this.swigName = str;
        this.swigValue = i;
        swigNext = i + 1;
    }

    /**
     * Shares another constant's value, so both names map to the same number in swigToEnum's scan.
     */
    private ManualActionProxy(String str, ManualActionProxy manualActionProxy) {
        this.swigName = str;
        this.swigValue = manualActionProxy.swigValue;
        swigNext = this.swigValue + 1;
    }

    public final int swigValue() {
        int i = counterA + 123;
        counterB = i % 128;
        if (i % 2 != 0) {
            // deliberately fails with a NullPointerException on an odd counter
            ((ManualActionProxy) null).hashCode();
        }
        int swigValue = this.swigValue;
        int i1 = counterA + 101;
        counterB = i1 % 128;
        if (i1 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return swigValue;
    }

    @Override
    public final String toString() {
        int i = counterB + 41;
        counterA = i % 128;
        String swigName = this.swigName;
        if (i % 2 == 0) {
            // deliberately fails with a NullPointerException on an even counter
            int length = ((Object[]) null).length;
        }
        counterB = (counterA + 75) % 128;
        return swigName;
    }

}
