/*
 * Defines a fixed set of two constants that stand for native integer codes. Each constant pairs a
 * name string with a code numbered from 0 in the order the constants are declared. The static
 * block sets the decode key, decodes each name from a string literal, and then fills the lookup
 * table. swigValue() hands a code out, and swigToEnum() maps a code back, first by direct array
 * index and then by a linear scan. The static fields sequence and index are rewritten modulo 128
 * by each accessor.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import welvavex.jssi.internal.onTimeLimitReached;

public final class ServoFocusStateProxy {
  /**
   * The % 128 steps keep sequence and index in 0..127.
   */
  private static int sequence = 1;

  /**
   * Key read by decodeString; it is zero until initDecodeKey runs.
   */
  private static long decodeKey;

  public static final ServoFocusStateProxy SFS_Focusing;

  public static final ServoFocusStateProxy SFS_NotMoving;

  /**
   * For the constants built here, each one's array slot equals its swigValue, and swigToEnum's
   * fast path depends on that.
   */
  private static ServoFocusStateProxy[] swigValues;

  /**
   * The next code the one-argument constructor hands out; the other constructors move it past the
   * value they are given.
   */
  private static int swigNext;

  private static int index;

  private final String swigName;

  private final int swigValue;

  static
  {
    // the key must be set before any name is decoded
    initDecodeKey();
    // Built first, so it takes swigValue 0, and SFS_NotMoving then takes 1.
    SFS_Focusing = new ServoFocusStateProxy(decodeString("", Gravity.getAbsoluteGravity(0, 0)).intern());
    SFS_NotMoving = new ServoFocusStateProxy(decodeString("", ViewConfiguration.getFadingEdgeLength() >> 16).intern());
    swigValues = new ServoFocusStateProxy[] { SFS_Focusing, SFS_NotMoving };
    // Reset to 0 once both constants hold their codes 0 and 1.
    swigNext = 0;
    int x = sequence + 81;
    index = x % 128;
  }

  static void initDecodeKey() { decodeKey = -4822098792833918948L; }

  // Decodes an obfuscated string literal.
  private static String decodeString(String stringToDecode, int startIndex) {
    int round;
    int mask;
    char[] stringChars = stringToDecode == null ? null : stringToDecode.toCharArray();
    // Held for the whole decode because the loop counter and the offset live in static fields of
    // onTimeLimitReached, which every caller shares.
    synchronized (onTimeLimitReached.describeContents) {
      // writeToParcel runs on the chars before the loop, and the loop then starts at position 4.
      stringChars = onTimeLimitReached.writeToParcel(decodeKey, stringChars, startIndex);
      onTimeLimitReached.readFromParcel = 4;
      while (onTimeLimitReached.readFromParcel < stringChars.length) {
        onTimeLimitReached.ApplicationId = onTimeLimitReached.readFromParcel - 4;
        round = stringChars[onTimeLimitReached.readFromParcel];
        mask = stringChars[onTimeLimitReached.readFromParcel % 4];
        // Each char from position 4 on is XORed with one of the first four chars (position % 4)
        // and with the low 16 bits of (position - 4) * decodeKey; for position 5 that is char 1
        // and 1 * decodeKey.
        stringChars[onTimeLimitReached.readFromParcel] = (char)(round ^ mask ^ (int)(onTimeLimitReached.ApplicationId * decodeKey));
        onTimeLimitReached.readFromParcel++;
      }
      // The first four chars only feed the XOR and are left out of the result.
      String result = new String(stringChars, 4, stringChars.length - 4);
      return result;
    }
  }

  public final int swigValue() {
    int x = sequence + 7;
    index = x % 128;
    int result = swigValue;
    x = index + 81;
    sequence = x % 128;
    if (x % 2 == 0) {
      int a = 71 / 0;
    }
    return result;
  }

  /**
   * Maps a code back to its constant: swigToEnum(1) finds 1 < 2 and swigValues[1].swigValue == 1,
   * so it returns SFS_NotMoving; any other value, negative ones included, falls through to the
   * scan and then to the exception.
   */
  public static ServoFocusStateProxy swigToEnum(int swigValue) {
    if (swigValue < swigValues.length) {
      index = (sequence + 7) % 128;
      if ((swigValue >= 0) && (swigValues[swigValue].swigValue == swigValue))
        return swigValues[swigValue];
    }
    for (int i = 0; i < swigValues.length; i++) {
      int x = index + 63;
      sequence = x % 128;
      if (x % 2 == 0) {
        int value = swigValues[i].swigValue;
        ((ServoFocusStateProxy) null).superHashCode();
        if (value == swigValue) {
          sequence = (index + 61) % 128;
          return swigValues[i];
        }
      } else if (swigValues[i].swigValue == swigValue) {
        sequence = (index + 61) % 128;
        return swigValues[i];
      }
    }
    // The message joins two decoded strings with the class and the rejected value.
    throw new IllegalArgumentException(new StringBuilder().append(decodeString("", ExpandableListView.getPackedPositionType(0L)).intern()).append(ServoFocusStateProxy.class).append(decodeString("", ViewConfiguration.getScrollBarSize() >> 8).intern()).append(swigValue).toString());
  }

  private ServoFocusStateProxy(String swigName)
  {
    this.swigName = swigName;
    // Post-increment, so the codes follow creation order starting from the current swigNext.
    this.swigValue = (swigNext++);
  }

  public final String toString()
  {
    int x = sequence + 67;
    index = x % 128;
    if (x % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    return this.swigName;
  }

  private ServoFocusStateProxy(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // Numbering of any later constant continues from the given code plus one.
    swigNext = (swigValue + 1);
  }

  private ServoFocusStateProxy(String swigName, ServoFocusStateProxy swigEnum) {
    this.swigName = swigName;
    // Copies the other constant's code, then continues numbering after it.
    this.swigValue = swigEnum.swigValue;
    swigNext = (this.swigValue + 1);
  }

  private int superHashCode() {
    return super.hashCode();
  }
}
