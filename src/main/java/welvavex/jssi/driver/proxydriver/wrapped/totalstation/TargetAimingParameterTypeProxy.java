/*
 * Defines a fixed set of two constants that stand for native integer codes numbered from 0 in
 * declaration order. The static block sets four key parts, decodes each constant's name from a
 * string literal, and fills swigValues. swigValue() returns a constant's code, and swigToEnum()
 * looks a code up, first at the matching array slot and then by scanning. The shared static fields
 * index and counter are rewritten modulo 128 by each accessor.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import welvavex.jssi.internal.onSatelliteDataReceived;

public final class TargetAimingParameterTypeProxy
{
  private static int index;
  /**
   * Four 16-bit key parts read by decodeName; they stay zero until initKeys runs.
   */
  private static char keyB;
  private static char keyA;
  private static char keyC;
  private static char keyD;

  public static final TargetAimingParameterTypeProxy TAPT_LostTargetFollowTime;

  public static final TargetAimingParameterTypeProxy TAPT_KnobSpeed;

  private static TargetAimingParameterTypeProxy[] swigValues;

  private static int swigNext;

  /**
   * Set to 1 before the constants are built, and then kept in 0..127 by each % 128 step.
   */
  private static int counter;

  private final String swigName;
  private final int swigValue;

  static
  {
    counter = 1;
    // the keys must be set before any name is decoded
    initKeys();
    // Created first, so it takes swigValue 0, and TAPT_KnobSpeed takes 1.
    TAPT_LostTargetFollowTime = new TargetAimingParameterTypeProxy(decodeName("", (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 25).intern());
    TAPT_KnobSpeed = new TargetAimingParameterTypeProxy(decodeName("", (android.os.Process.myPid() >> 22) + 14).intern());
    swigValues = new TargetAimingParameterTypeProxy[] { TAPT_LostTargetFollowTime, TAPT_KnobSpeed };
    swigNext = 0;
    int x = index + 7;
    counter = x % 128;
    if (x % 2 == 0) {
      int length = ((Object[]) null).length;
    }
  }

  static void initKeys()
  {
    keyC = '\u276e';
    keyA = '\u4a69';
    keyB = '\u293f';
    keyD = '\ua613';
  }

  // Decodes an obfuscated string literal.
  private static String decodeName(String nameToDecode, int compressedLength)
  {
    // The input length must be even, because each step reads the chars at positions i and i + 1.
    char[] nameChars = nameToDecode == null ? null : nameToDecode.toCharArray();
    // Held because the pair index lives in the shared static field
    // onSatelliteDataReceived.writeToParcel.
    synchronized (onSatelliteDataReceived.describeContents) {
      char[] resultChars = new char[nameChars.length];
      onSatelliteDataReceived.writeToParcel = 0;

      char[] chars = new char[2];
      while (onSatelliteDataReceived.writeToParcel < nameChars.length)
      {
        chars[0] = nameChars[onSatelliteDataReceived.writeToParcel];
        chars[1] = nameChars[onSatelliteDataReceived.writeToParcel + 1];
        int sum = 58224;
        // In each of 16 rounds, each half of the pair has subtracted from it a mix of the other
        // half, sum and two key parts; sum starts at 58224 and drops by 40503 per round, and the
        // char casts keep every step within 16 bits.
        for (int i = 0; i < 16; i++) {
          chars[1] = ((char)(chars[1] - (chars[0] + sum ^ (chars[0] << 4) + keyB ^ (chars[0] >>> 5) + keyC)));
          chars[0] = ((char)(chars[0] - (chars[1] + sum ^ (chars[1] << 4) + keyA ^ (chars[1] >>> 5) + keyD)));
          sum -= 40503;
        }
        resultChars[onSatelliteDataReceived.writeToParcel] = chars[0];
        resultChars[(onSatelliteDataReceived.writeToParcel + 1)] = chars[1];
        onSatelliteDataReceived.writeToParcel += 2;
      }
      // Only the first compressedLength chars are returned, which must not exceed the input
      // length.
      return new String(resultChars, 0, compressedLength);
    }
  }

  public final int swigValue() {
    int c = counter;
    index = (c + 67) % 128;
    int result = swigValue;
    int x = c + 11;
    index = x % 128;
    if (x % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    return result;
  }

  /**
   * For example, swigToEnum(0) passes the range check, finds swigValues[0].swigValue == 0 and
   * returns TAPT_LostTargetFollowTime; any value that fails the range check or the slot match goes
   * on to the scan.
   */
  public static TargetAimingParameterTypeProxy swigToEnum(int swigValue) {
    int x = index + 37;
    counter = x % 128;
    boolean inRange;
    if (x % 2 == 0) {
      int length = swigValues.length;
      ((TargetAimingParameterTypeProxy) null).superHashCode();
      inRange = swigValue < length;
    } else {
      inRange = swigValue < swigValues.length;
    }
    if (inRange && (swigValue >= 0) && (swigValues[swigValue].swigValue == swigValue)) {
      return swigValues[swigValue];
    }
    // The scan finds a constant whose code does not match its slot; it returns the first one with
    // the given code.
    for (int i = 0; i < swigValues.length; i++)
    {
      if (swigValues[i].swigValue != swigValue)
        continue;
      int c = counter;
      x = c + 35;
      index = x % 128;
      TargetAimingParameterTypeProxy result = swigValues[i];
      if (x % 2 != 0) {
        int length = ((Object[]) null).length;
      }
      index = (c + 11) % 128;
      return result;
    }
    // The message joins two decoded strings with the class and the rejected value.
    throw new IllegalArgumentException(new StringBuilder().append(decodeName("", (ViewConfiguration.getScrollDefaultDelay() >> 16) + 8).intern()).append(TargetAimingParameterTypeProxy.class).append(decodeName("", TextUtils.getCapsMode("", 0, 0) + 12).intern()).append(swigValue).toString());
  }

  private TargetAimingParameterTypeProxy(String swigName)
  {
    this.swigName = swigName;
    // Each new constant takes the current swigNext, which then goes up by one.
    this.swigValue = (swigNext++);
  }

  public final String toString()
  {
    int i = index;
    counter = (i + 29) % 128;
    // Returns the name decoded in the static block.
    String name = this.swigName;
    counter = (i + 67) % 128;
    return name;
  }

  private TargetAimingParameterTypeProxy(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // Later constants continue numbering from this explicit code plus one.
    swigNext = (swigValue + 1);
  }

  private TargetAimingParameterTypeProxy(String swigName, TargetAimingParameterTypeProxy swigEnum) {
    this.swigName = swigName;
    // Shares the other constant's code, and numbering continues after it.
    this.swigValue = swigEnum.swigValue;
    swigNext = (this.swigValue + 1);
  }

  private int superHashCode() {
    return super.hashCode();
  }
}
