/*
 * Defines an enum-like type with one constant, CPT_IgnoreWarning, whose name the private decode
 * routine builds when the class loads. swigToEnum maps ints back to that constant, and swigValue
 * and toString read its fields. Most of these methods also rewrite the static state and sequence
 * counters. decode keeps its loop state in static fields of onLicenseCheckComplete, so it runs
 * under that class's writeToParcel lock.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

import android.view.View;
import android.view.ViewConfiguration;

import welvavex.jssi.internal.onLicenseCheckComplete;

public final class CalibrationParameterTypeProxy {
  public final static CalibrationParameterTypeProxy CPT_IgnoreWarning;
  private static CalibrationParameterTypeProxy[] swigValues;
  private static int swigNext;
  // Counter state stepped on each access; an odd step traps with an exception.
  private static int state;
  /**
   * Companion counter. Every assignment reduces a non-negative sum modulo 128, so both it and
   * state stay within 0 to 127.
   */
  private static int sequence;
  private final int swigValue;
  private final String swigName;

  static
  {
    sequence = 1;
    initDecoder();
    CPT_IgnoreWarning = new CalibrationParameterTypeProxy(decode(null, "", null, View.resolveSize(0, 0) + 127).intern());
    swigValues = new CalibrationParameterTypeProxy[] { CPT_IgnoreWarning };
    // The single-argument constructor took value 0 from swigNext and advanced it to 1; this line
    // resets it.
    swigNext = 0;
    int step = state + 75;
    sequence = step % 128;
    if (step % 2 == 0) {
      ((CalibrationParameterTypeProxy) null).baseHashCode();
    }
  }

  /**
   * Takes a fast path when the value equals its own array index, as value 0 does for
   * CPT_IgnoreWarning; otherwise it scans every constant. An unmatched value such as 5 fails the
   * bounds test, finds nothing in the one-element scan, and ends in an IllegalArgumentException
   * whose message joins two decoded strings, the class and the value.
   */
  public static CalibrationParameterTypeProxy swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    sequence = (state + 93) % 128;
    for (int i = 0; i < swigValues.length; i++) {
      int step = state + 81;
      sequence = step % 128;
      if (swigValues[i].swigValue == swigValue) {
        state = (step % 128 + 75) % 128;
        return swigValues[i];
      }
      sequence = (state + 43) % 128;
    }
    throw new IllegalArgumentException(new StringBuilder().append(decode(null, "", null, (ViewConfiguration.getLongPressTimeout() >> 16) + 127).intern()).append(CalibrationParameterTypeProxy.class).append(decode(null, "", null, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 127).intern()).append(swigValue).toString());
  }

  public final int swigValue() {
    int start = sequence;
    int step = start + 31;
    state = step % 128;
    if (step % 2 != 0) {
      int trap = 87 / 0;
    }
    state = (start + 107) % 128;
    return swigValue;
  }

  public final String toString() {
    int step = sequence + 39;
    state = step % 128;
    if (step % 2 != 0) {
      ((CalibrationParameterTypeProxy) null).baseHashCode();
    }
    String result = swigName;
    step = sequence + 121;
    state = step % 128;
    if (step % 2 != 0) {
      ((CalibrationParameterTypeProxy) null).baseHashCode();
    }
    return result;
  }

  private CalibrationParameterTypeProxy(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Moves swigNext past the explicit value, so a later auto-numbered constant continues after it.
   */
  private CalibrationParameterTypeProxy(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue + 1;
  }

  /**
   * Aliases another constant: it takes that constant's value and moves swigNext past it.
   */
  private CalibrationParameterTypeProxy(String swigName, CalibrationParameterTypeProxy swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * With useBytes set, decode takes its byte path; useStringChars is read only when useBytes is
   * false.
   */
  private static void initDecoder() {
    useBytes = true;
    keyChars = new char[] {};
    charOffset = 187;
    useStringChars = true;
  }

  private static int charOffset;
  private static char[] keyChars;
  private static boolean useBytes;
  private static boolean useStringChars;

  /**
   * The flags pick one source: the bytes when useBytes is set, else the chars of charsDecode when
   * useStringChars is set, else the codes array. Each output character reads the source from its
   * last element backwards. It indexes keyChars with that element plus offset on the byte path, or
   * minus offset on the other two, and then subtracts charOffset.
   */
  private static String decode(int[] codes, String bytesDecode, String charsDecode, int offset)
  {
    try
    {
      char[] readMsg = charsDecode != null ? charsDecode.toCharArray() : null;
      byte[] b = bytesDecode != null ? bytesDecode.getBytes("") : null;
      synchronized (onLicenseCheckComplete.writeToParcel)
      {
        char[] keys = keyChars;
        int shift = charOffset;
        if (useBytes)
        {
          onLicenseCheckComplete.readFromParcel = b.length;
          char[] chars = new char[onLicenseCheckComplete.readFromParcel];
          for (onLicenseCheckComplete.ApplicationId = 0; onLicenseCheckComplete.ApplicationId < onLicenseCheckComplete.readFromParcel;)
          {
            chars[onLicenseCheckComplete.ApplicationId] = (char) (keys[b[onLicenseCheckComplete.readFromParcel - 1 - onLicenseCheckComplete.ApplicationId]
                + offset] - shift);
            onLicenseCheckComplete.ApplicationId++;
          }
          return new String(chars);
        } else if (useStringChars)
        {
          onLicenseCheckComplete.readFromParcel = readMsg.length;
          char[] chars = new char[onLicenseCheckComplete.readFromParcel];
          for (onLicenseCheckComplete.ApplicationId = 0; onLicenseCheckComplete.ApplicationId < onLicenseCheckComplete.readFromParcel;)
          {
            chars[onLicenseCheckComplete.ApplicationId] = (char) (keys[readMsg[onLicenseCheckComplete.readFromParcel
                - 1 - onLicenseCheckComplete.ApplicationId]
                - offset] - shift);
            onLicenseCheckComplete.ApplicationId++;
          }
          return new String(chars);
        } else
        {
          onLicenseCheckComplete.readFromParcel = codes.length;
          char[] chars = new char[onLicenseCheckComplete.readFromParcel];
          for (onLicenseCheckComplete.ApplicationId = 0; onLicenseCheckComplete.ApplicationId < onLicenseCheckComplete.readFromParcel;)
          {
            chars[onLicenseCheckComplete.ApplicationId] = (char) (keys[codes[onLicenseCheckComplete.readFromParcel - 1
                - onLicenseCheckComplete.ApplicationId]
                - offset] - shift);
            onLicenseCheckComplete.ApplicationId++;
          }
          return new String(chars);
        }
      }
    } catch (Throwable thrown)
    {
      // Any failure, checked or not, is rethrown unchanged through sneakyThrow, so decode declares
      // no checked exception.
      throw sneakyThrow(thrown);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  private int baseHashCode() {
    return super.hashCode();
  }
}
