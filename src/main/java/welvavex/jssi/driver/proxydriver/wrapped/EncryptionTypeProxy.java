/*
 * Type-safe enumeration of three encryption kinds, where each constant holds a name and an integer
 * value. Constants take consecutive values from the static swigNext counter as they are built.
 * swigToEnum maps an integer back to its constant, first by direct index into swigValues and then
 * by a linear scan. Constant names are produced during class initialisation by decrypt, which
 * reads the table and offset that initialize sets, so the static block calling initialize must
 * stay above the constant declarations. seed and cursor are shared static state that swigToEnum,
 * swigValue and toString overwrite.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import welvavex.jssi.internal.onMountPointTableDownloaded;

public final class EncryptionTypeProxy {
  /**
   * Value given to the next constant built without an explicit value; every constructor leaves it
   * one past the value it assigned.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
    private static int seed = 1;
    private static int cursor;
    /**
     * Character array that decrypt indexes into; it is set, together with offset, by initialize
     * before any constant is built.
     */
    private static char[] table;
    private static int offset;
    /**
     * Chooses the decrypt branch: useBytes is tested first, then useChars, and otherwise the
     * int-array branch runs.
     */
    private static boolean useBytes;
    private static boolean useChars;

  /**
   * Takes the running swigNext value and then increments it, so ET_None, ET_Wep and ET_Wpa get 0,
   * 1 and 2 in declaration order.
   */
  private EncryptionTypeProxy(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  /**
   * Explicit value; the next implicitly numbered constant continues from it, so a value of 5 makes
   * the following one 6.
   */
  private EncryptionTypeProxy(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Reuses another constant's value, and numbering resumes one past it.
   */
  private EncryptionTypeProxy(String swigName, EncryptionTypeProxy swigEnum) {
    this.swigName = swigName;
    swigValue = swigEnum.swigValue;
    swigNext = swigValue+1;
  }

    public static EncryptionTypeProxy swigToEnum(final int i) {
        int counter = cursor + 119;
        seed = counter % 128;
        if (counter % 2 == 0) {
            throw new NullPointerException();
        }
        // Fast path: swigValues is stored in value order, so for i = 1 the slot swigValues[1] is
        // ET_Wep with value 1 and is returned without a scan; the bounds test keeps negative or
        // oversized i out of the array.
        if (i < swigValues.length && i >= 0 && swigValues[i].swigValue == i) {
            final EncryptionTypeProxy encryptionTypeProxy = EncryptionTypeProxy.swigValues[i];
            counter = cursor + 43;
            seed = counter % 128;
            if (counter % 2 == 0) {
                throw new NullPointerException();
            }
            return encryptionTypeProxy;
        }

        // The scan covers a slot whose value differs from its index, which the explicit-value
        // constructors can cause.
        for (int i2 = 0; i2 < EncryptionTypeProxy.swigValues.length; ++i2) {
            if (EncryptionTypeProxy.swigValues[i2].swigValue == i) {
                return EncryptionTypeProxy.swigValues[i2];
            }
            cursor = (seed + 59) % 128;
        }

        // When no constant matches, the message joins two decoded fragments with the class and the
        // rejected integer.
        throw new IllegalArgumentException(decrypt(null, null, "", TextUtils.indexOf("", '0') + 128).intern() + EncryptionTypeProxy.class + decrypt(null, null, "", 127 - Color.blue(0)).intern() + i);
    }

  public final int swigValue() {
      int counter = cursor + 53;
      seed = counter % 128;
      int swigValue = this.swigValue;
      if (counter % 2 == 0) {
          throw new NullPointerException();
      }
      cursor = (seed + 57) % 128;
      return swigValue;
  }

  public final String toString() {
      int counter = seed + 95;
      cursor = counter % 128;
      if (counter % 2 != 0) {
          throw new NullPointerException();
      }
      return this.swigName;
  }

  static {
      // Static initialisers run in textual order, so this must stay above the constant fields
      // because decrypt needs table and offset already set.
      initialize();
  }
    public static final EncryptionTypeProxy ET_None = new EncryptionTypeProxy(decrypt(null, null, "", (ViewConfiguration.getJumpTapTimeout() >> 16) + 127).intern());
    public static final EncryptionTypeProxy ET_Wep = new EncryptionTypeProxy(decrypt(null, null, "", (ViewConfiguration.getPressedStateDuration() >> 16) + 127).intern());
    public static final EncryptionTypeProxy ET_Wpa = new EncryptionTypeProxy(decrypt(null, null, "", 127 - ExpandableListView.getPackedPositionGroup(0L)).intern());
    /**
     * Filled by the later static block, once all three constants exist.
     */
    private static EncryptionTypeProxy[] swigValues;
    static void initialize() {
        useBytes = true;
        EncryptionTypeProxy.table = new char[]{};
        offset = 78;
        useChars = true;
    }

    static {
        // Order must match the constants' values so the direct-index path in swigToEnum hits.
        EncryptionTypeProxy.swigValues = new EncryptionTypeProxy[] { EncryptionTypeProxy.ET_None, EncryptionTypeProxy.ET_Wep, EncryptionTypeProxy.ET_Wpa };
        // Resets the counter after the fixed set of constants has been built.
        EncryptionTypeProxy.swigNext = 0;
        EncryptionTypeProxy.seed = (EncryptionTypeProxy.cursor + 71) % 128;
    }

    // Decodes an obfuscated string constant through the lookup table.
    private static String decrypt(final String text, final int[] codes, final String encoded, final int key) {
        try {
            String intern = null;
            // Only the source that the selected branch reads needs to be non-null.
            final byte[] bytes = (encoded != null) ? encoded.getBytes("") : null;
            final char[] chars = (text != null) ? text.toCharArray() : null;
            // The loop index and length live in static fields of onMountPointTableDownloaded, so
            // the whole decode holds the lock on its describeContents object to keep concurrent
            // calls from overwriting them.
            synchronized (onMountPointTableDownloaded.describeContents) {
                final char[] table = EncryptionTypeProxy.table;
                final int offset = EncryptionTypeProxy.offset;
                if (EncryptionTypeProxy.useBytes) {
                    onMountPointTableDownloaded.writeToParcel = bytes.length;
                    final char[] result = new char[onMountPointTableDownloaded.writeToParcel];
                    onMountPointTableDownloaded.ApplicationId$1 = 0;
                    while (onMountPointTableDownloaded.ApplicationId$1 < onMountPointTableDownloaded.writeToParcel) {
                        // Walks the input from its last byte to its first, so output position 0
                        // comes from the final byte; each byte plus key indexes table, and offset
                        // is subtracted from the character found.
                        result[onMountPointTableDownloaded.ApplicationId$1] = (char)(table[key + bytes[onMountPointTableDownloaded.writeToParcel - 1 - onMountPointTableDownloaded.ApplicationId$1]] - offset);
                        ++onMountPointTableDownloaded.ApplicationId$1;
                    }
                    intern = new String(result);
                }
                else if (EncryptionTypeProxy.useChars) {
                    onMountPointTableDownloaded.writeToParcel = chars.length;
                    final char[] result = new char[onMountPointTableDownloaded.writeToParcel];
                    onMountPointTableDownloaded.ApplicationId$1 = 0;
                    while (onMountPointTableDownloaded.ApplicationId$1 < onMountPointTableDownloaded.writeToParcel) {
                        // Same reversed walk, but key is subtracted from each input character
                        // before the table lookup.
                        result[onMountPointTableDownloaded.ApplicationId$1] = (char)(table[chars[onMountPointTableDownloaded.writeToParcel - 1 - onMountPointTableDownloaded.ApplicationId$1] - key] - offset);
                        ++onMountPointTableDownloaded.ApplicationId$1;
                    }
                    intern = new String(result);
                }
                else {
                    onMountPointTableDownloaded.writeToParcel = codes.length;
                    final char[] result = new char[onMountPointTableDownloaded.writeToParcel];
                    onMountPointTableDownloaded.ApplicationId$1 = 0;
                    while (onMountPointTableDownloaded.ApplicationId$1 < onMountPointTableDownloaded.writeToParcel) {
                        result[onMountPointTableDownloaded.ApplicationId$1] = (char)(table[codes[onMountPointTableDownloaded.writeToParcel - 1 - onMountPointTableDownloaded.ApplicationId$1] - key] - offset);
                        ++onMountPointTableDownloaded.ApplicationId$1;
                    }
                    intern = new String(result);
                }
            }
            return intern;
        } catch (Throwable thrown) {
            // Checked exceptions, such as the one getBytes can raise, leave unchanged without
            // being declared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable pass as T; the return type only lets callers
        // write throw in front of the call.
        throw (T) thrown;
    }
}
