/*
 * Defines two named antenna constants, Internal and External, each holding a display name and an
 * integer value. The static initializer sets the decode key first, builds each name with decode,
 * and stores both constants in swigValues in value order. swigToEnum turns an integer back into a
 * constant, and swigValue and toString read the two final fields. swigToEnum, swigValue and
 * toString also rewrite the shared flowState and stateIndex counters modulo 128.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import welvavex.jssi.internal.onBlueBottleSensorPropertiesReceived;

public final class AntennaTypeProxy {
  /**
   * Paired with flowState as counters that methods rewrite as (other + constant) % 128; the parity
   * of the sum picks a branch in swigToEnum and swigValue.
   */
  private static int stateIndex;
  private static int decodeKey;
  public final static AntennaTypeProxy Internal;
  public final static AntennaTypeProxy External;
  private static AntennaTypeProxy[] swigValues;
  /**
   * Next value the one-argument constructor hands out; it starts at 0, so Internal gets 0 and
   * External gets 1.
   */
  private static int swigNext;
  private static int flowState;
  private final String swigName;
  private final int swigValue;

  static {
    flowState = 1;
    // Must come before the two decode calls below, or they would subtract 0 instead of 137 from
    // every char.
    initDecodeKey();
    Internal = new AntennaTypeProxy(decode(false, 240 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), "", View.MeasureSpec.getSize(0) + 8, 4 - TextUtils.lastIndexOf("", '0')).intern());
    External = new AntennaTypeProxy(decode(true, Gravity.getAbsoluteGravity(0, 0) + 241, "", TextUtils.indexOf("", "") + 8, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2).intern());
    swigValues = new AntennaTypeProxy[] { Internal, External };
    swigNext = 0;
    int i = stateIndex + 43;
    flowState = i % 128;
    int i2 = i % 2;
  }

  public static AntennaTypeProxy swigToEnum(int swigValue) {
    // Fast path: an in-range value whose slot holds that same value is returned by index, e.g. 1
    // returns External.
    if (swigValue >= swigValues.length || swigValue < 0 || swigValues[swigValue].swigValue != swigValue) {
      int i2 = flowState + 117;
      stateIndex = i2 % 128;
      int i5 = i2 % 2;
      // Fallback scan for values the fast path rejects; it succeeds only if some constant holds
      // that value in a different slot.
      for (int i = 0; i < swigValues.length; i++) {
        if (swigValues[i].swigValue == swigValue) {
          int i4 = flowState + 55;
          stateIndex = i4 % 128;
          int i6 = i4 % 2;
          return swigValues[i];
        }
      }
      // No constant matched, so the message joins two decoded fragments, the class and the
      // requested value.
      throw new IllegalArgumentException(new StringBuilder().append(decode(true, 223 - (ViewConfiguration.getEdgeSlop() >> 16), "", KeyEvent.getDeadChar(0, 0) + 8, (android.os.Process.myPid() >> 22) + 7).intern()).append(AntennaTypeProxy.class).append(decode(true, 227 - Color.argb(0, 0, 0, 0), "", TextUtils.lastIndexOf("", '0', 0) + 13, 11 - KeyEvent.getDeadChar(0, 0)).intern()).append(swigValue).toString());
    }
    int i7 = stateIndex + 7;
    flowState = i7 % 128;
    AntennaTypeProxy proxy;
    if (i7 % 2 == 0) {
      proxy = swigValues[swigValue];
      try {
        int length = ((Object[]) null).length;
      } catch (Throwable th) {
        throw th;
      }
    } else {
      proxy = swigValues[swigValue];
    }
    return proxy;
  }

  public final int swigValue() {
    int i = stateIndex + 9;
    flowState = i % 128;
    if (i % 2 != 0) {
      return this.swigValue;
    }
    int i2 = this.swigValue;
    try {
      int i5 = 69 / 0;
      return i2;
    } catch (Throwable th) {
      throw th;
    }
  }

  @Override
  public final String toString() {
    int i = flowState + 57;
    int i2 = stateIndex = i % 128;
    int i3 = i % 2;
    String str = this.swigName;
    int i4 = i2 + 113;
    flowState = i4 % 128;
    int i5 = i4 % 2;
    return str;
  }

  private AntennaTypeProxy(String str) {
    this.swigName = str;
    this.swigValue = swigNext++;
  }

  /**
   * Sets an explicit value and moves swigNext past it, so a later one-argument constant continues
   * from there, e.g. value 5 makes the next one 6.
   */
  private AntennaTypeProxy(String str, int i) {
    this.swigName = str;
    this.swigValue = i;
    swigNext = i + 1;
  }

  private AntennaTypeProxy(String str, AntennaTypeProxy antennaTypeProxy) {
    this.swigName = str;
    this.swigValue = antennaTypeProxy.swigValue;
    swigNext = this.swigValue + 1;
  }

  static void initDecodeKey() {
    AntennaTypeProxy.decodeKey = 137;
  }

  // Shifts each char by the offset and key, rotates the result left, and optionally reverses it.
  private static String decode(boolean reverse, int offset, String encoded, int length, int rotation)
  {
    char[] source;
    if (encoded != null) { source = encoded.toCharArray(); } else { source = null; }
    // The loop index and current char are kept in static fields of
    // onBlueBottleSensorPropertiesReceived, so this lock stops concurrent decodes that share those
    // fields from overwriting each other.
    synchronized (onBlueBottleSensorPropertiesReceived.writeToParcel)
    {
      char[] cv;
      cv = new char[length];
      onBlueBottleSensorPropertiesReceived.ApplicationId$1 = 0;
      for (; onBlueBottleSensorPropertiesReceived.ApplicationId$1 < length;
           onBlueBottleSensorPropertiesReceived.ApplicationId$1++) {
        onBlueBottleSensorPropertiesReceived.describeContents
            = source[onBlueBottleSensorPropertiesReceived.ApplicationId$1];
        cv[onBlueBottleSensorPropertiesReceived.ApplicationId$1] = (char) (
            onBlueBottleSensorPropertiesReceived.describeContents + offset);
        // The net shift per char is offset minus decodeKey, e.g. offset 240 with key 137 raises
        // each char by 103; the char cast wraps the result to 16 bits.
        cv[onBlueBottleSensorPropertiesReceived.ApplicationId$1] -= decodeKey;
      }
      if (rotation > 0) {
        onBlueBottleSensorPropertiesReceived.ApplicationId = rotation;
        char[] tc;
        tc = new char[length];
        // Copies into tc first because both arraycopy calls overwrite cv; the first rotation chars
        // go to the end and the rest move to the front, e.g. ABCDE with rotation 2 becomes CDEAB.
        System.arraycopy(cv, 0, tc, 0, length);
        System.arraycopy(tc, 0, cv,
            length - onBlueBottleSensorPropertiesReceived.ApplicationId,
            onBlueBottleSensorPropertiesReceived.ApplicationId);
        System.arraycopy(tc, onBlueBottleSensorPropertiesReceived.ApplicationId, cv, 0,
            length - onBlueBottleSensorPropertiesReceived.ApplicationId);
      }
      if (reverse) {
        char[] tc;
        tc = new char[length];
        onBlueBottleSensorPropertiesReceived.ApplicationId$1 = 0;
        for (; onBlueBottleSensorPropertiesReceived.ApplicationId$1 < length;
             onBlueBottleSensorPropertiesReceived.ApplicationId$1++) {
          tc[onBlueBottleSensorPropertiesReceived.ApplicationId$1] =
              cv[length - onBlueBottleSensorPropertiesReceived.ApplicationId$1 - 1];
        }
        cv = tc;
      }
      return new String(cv);
    }
  }
}
