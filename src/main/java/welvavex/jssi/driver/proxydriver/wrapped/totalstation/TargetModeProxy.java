/*
 * Defines three target-mode constants, TM_Prism, TM_Cateye and TM_Foil, each with a native integer
 * code and a decoded name, and maps codes back to constants. The static block first runs initKeys,
 * because decode reads the table, shift and path flags it sets. It then builds the constants with
 * codes 0, 1 and 2 and stores them in swigValues. decode works under a lock on shared loop fields.
 * The static indexCounter and sequence fields are rewritten modulo 128 across these methods.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import welvavex.jssi.internal.onMountPointTableDownloaded;

public final class TargetModeProxy {
  public static final TargetModeProxy TM_Prism;
  public static final TargetModeProxy TM_Cateye;
  public static final TargetModeProxy TM_Foil;

  public final int swigValue() {
    int step = indexCounter + 7;
    int next = sequence = step % 128;
    int parity = step % 2;
    int value = swigValue;
    int nextStep = next + 57;
    indexCounter = nextStep % 128;
    int nextParity = nextStep % 2;
    return value;
  }

  public static TargetModeProxy swigToEnum(int value) {
    // The index lookup runs only for codes from 0 to length minus 1; for example, code 2 returns
    // TM_Foil directly. A code of -1 skips it, matches nothing in the scan and throws.
    if (value < swigValues.length && value >= 0) {
      int step = sequence + 119;
      indexCounter = step % 128;
      int parity = step % 2;
      if (swigValues[value].swigValue == value) {
        return swigValues[value];
      }
    }
    // The scan finds constants whose code differs from their index, which the explicit-value
    // constructors could create.
    for (int index = 0; index < swigValues.length; index++) {
      if (swigValues[index].swigValue == value) {
        int step = sequence + 47;
        indexCounter = step % 128;
        TargetModeProxy proxy = swigValues[index];
        if (step % 2 != 0) {
          ((TargetModeProxy) null).superHashCode();
        }
        int nextStep = indexCounter + 19;
        sequence = nextStep % 128;
        if (nextStep % 2 == 0) {
          ((TargetModeProxy) null).superHashCode();
        }
        return proxy;
      }
    }
    // The exception message joins two decoded fragments with the class and the unmatched code.
    throw new IllegalArgumentException(decode(null, null, "", 127 - View.combineMeasuredStates(0, 0)).intern() + TargetModeProxy.class + decode(null, null, "", 127 - Color.argb(0, 0, 0, 0)).intern() + value);
  }

  public final String toString() {
    int current = sequence;
    int step = current + 67;
    indexCounter = step % 128;
    String name = swigName;
    if (step % 2 != 0) {
      int quotient = 39 / 0;
    }
    current += 51;
    indexCounter = current % 128;
    int parity = current % 2;
    return name;
  }

  /**
   * Each auto-numbered constant takes swigNext and advances it, giving TM_Prism 0, TM_Cateye 1 and
   * TM_Foil 2.
   */
  private TargetModeProxy(String str) {
    swigName = str;
    int value = swigNext;
    swigNext = value + 1;
    swigValue = value;
  }

  /**
   * Setting swigNext past the explicit code keeps later auto-numbered codes above it.
   */
  private TargetModeProxy(String str, int swigValue) {
    swigName = str;
    this.swigValue = swigValue;
    swigNext = swigValue + 1;
  }

  /**
   * Copies another constant's code, making a second name for the same native value.
   */
  private TargetModeProxy(String str, TargetModeProxy targetModeProxy) {
    swigName = str;
    swigValue = targetModeProxy.swigValue;
    swigNext = swigValue + 1;
  }

  static void initKeys() {
    // With useBytes true, decode takes the byte path, so the char and int-array paths are not
    // reached under these settings.
    useBytes = true;
    alphabet = new char[] {};
    shift = 72;
    useString = true;
  }

  // Decodes an obfuscated string constant.
  private static String decode(String str, int[] codes, String encoded, int offset) {
    // Any throwable raised inside, checked ones such as UnsupportedEncodingException from getBytes
    // included, reaches the caller unchanged via rethrow.
    try {
      byte[] bytes = encoded != null ? encoded.getBytes("") : null;
      char[] chars = str != null ? str.toCharArray() : null;
      // The lock guards the static loop fields of onMountPointTableDownloaded, which all callers
      // share.
      synchronized (onMountPointTableDownloaded.describeContents) {
        char[] table = alphabet;
        int shiftValue = shift;
        // The byte path reads the input back to front. Each output char is the table entry at byte
        // plus offset, minus shift. With 3 bytes, result[0] comes from bytes[2] and result[2] from
        // bytes[0].
        if (useBytes) {
          char[] result = new char[bytes.length];
          onMountPointTableDownloaded.writeToParcel = bytes.length;
          onMountPointTableDownloaded.ApplicationId$1 = 0;
          while (onMountPointTableDownloaded.ApplicationId$1 < onMountPointTableDownloaded.writeToParcel) {
            int index = onMountPointTableDownloaded.ApplicationId$1;
            int source = onMountPointTableDownloaded.writeToParcel - 1 - onMountPointTableDownloaded.ApplicationId$1;
            char c = (char) (table[bytes[source] + offset] - shiftValue);
            result[index] = c;
            onMountPointTableDownloaded.ApplicationId$1++;
          }
          return new String(result);
        }
        // The char path also reverses its input, but subtracts offset from each char before the
        // table lookup.
        if (useString) {
          char[] result = new char[chars.length];
          onMountPointTableDownloaded.writeToParcel = chars.length;
          onMountPointTableDownloaded.ApplicationId$1 = 0;
          while (onMountPointTableDownloaded.ApplicationId$1 < onMountPointTableDownloaded.writeToParcel) {
            int index = onMountPointTableDownloaded.ApplicationId$1;
            int last = onMountPointTableDownloaded.writeToParcel - 1;
            char c = (char) (table[chars[last - onMountPointTableDownloaded.ApplicationId$1] - offset] - shiftValue);
            result[index] = c;
            onMountPointTableDownloaded.ApplicationId$1++;
          }
          return new String(result);
        }
        // The int-array path repeats the char path's reversal and lookup over codes.
        char[] result = new char[codes.length];
        onMountPointTableDownloaded.writeToParcel = codes.length;
        onMountPointTableDownloaded.ApplicationId$1 = 0;
        while (onMountPointTableDownloaded.ApplicationId$1 < onMountPointTableDownloaded.writeToParcel) {
          int index = onMountPointTableDownloaded.ApplicationId$1;
          int last = onMountPointTableDownloaded.writeToParcel - 1;
          char c = (char) (table[codes[last - onMountPointTableDownloaded.ApplicationId$1] - offset] - shiftValue);
          result[index] = c;
          onMountPointTableDownloaded.ApplicationId$1++;
        }
        return new String(result);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to the type variable is erased and is not checked at runtime, so the original
    // throwable propagates. The RuntimeException return type lets callers write throw
    // rethrow(...).
    throw (T) thrown;
  }

  private int superHashCode() {
    return super.hashCode();
  }

  private static int indexCounter;

  private static boolean useBytes;

  private static int swigNext;
  private static int shift;
  /**
   * The order matches the auto-numbered codes, so a constant's index equals its code.
   */
  private static TargetModeProxy[] swigValues;
  private static char[] alphabet;
  private static boolean useString;
  private final String swigName;
  private final int swigValue;
  private static int sequence;

  static {
    sequence = 1;
    // This must run before any decode call below, since decode reads alphabet, shift and the two
    // path flags.
    initKeys();
    TM_Prism = new TargetModeProxy(decode(null, null, "", TextUtils.indexOf("", "", 0) + 127).intern());
    TM_Cateye = new TargetModeProxy(decode(null, null, "", 127 - KeyEvent.normalizeMetaState(0)).intern());
    TM_Foil = new TargetModeProxy(decode(null, null, "", TextUtils.indexOf("", "", 0) + 127).intern());
    swigValues = new TargetModeProxy[] {TM_Prism, TM_Cateye, TM_Foil};
    // Once all constants exist, the counter is reset.
    swigNext = 0;
    int step = indexCounter + 23;
    sequence = step % 128;
    int parity = step % 2;
  }
}
