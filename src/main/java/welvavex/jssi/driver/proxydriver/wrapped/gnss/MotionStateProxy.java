/*
 * Defines three motion-state constants, MS_Roving, MS_Static and MS_PoleTipStatic, numbered 0, 1
 * and 2 in construction order, each pairing a decoded display name with an integer value. The
 * static initializer sets xorKey first, decodes each name and stores the constants in swigValues
 * in value order. swigToEnum maps an integer back to a constant, and the accessors read the final
 * fields while updating the shared flowState and flowIndex counters modulo 128.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import welvavex.jssi.internal.onLocationReceived;

public final class MotionStateProxy {
  private static int flowState = 1;
  /**
   * Only its low 16 bits affect a decoded char, because decode casts the XOR result to char.
   */
  private static long xorKey;
  public final static MotionStateProxy MS_Roving;
  public final static MotionStateProxy MS_Static;
  public final static MotionStateProxy MS_PoleTipStatic;
  private static MotionStateProxy[] swigValues;
  private static int swigNext;
  private static int flowIndex;
  private final String swigName;
  private final int swigValue;

  static {
    // Runs first so decode XORs with the real key rather than 0.
    initXorKey();
    MS_Roving = new MotionStateProxy(decode("", 38371 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern());
    MS_Static = new MotionStateProxy(decode("", MotionEvent.axisFromString("") + 42710).intern());
    MS_PoleTipStatic = new MotionStateProxy(decode("", View.MeasureSpec.makeMeasureSpec(0, 0) + 56681).intern());
    swigValues = new MotionStateProxy[] { MS_Roving, MS_Static, MS_PoleTipStatic };
    swigNext = 0;
    // With flowState starting at 1 the sum is 14, so flowIndex becomes 14 and the branch below is
    // not taken during class loading.
    int i = flowState + 13;
    flowIndex = i % 128;
    if (i % 2 != 0) {
      MotionStateProxy motionStateProxy = null;
      try {
        motionStateProxy.hashCode();
      } catch (Throwable th) {
        throw th;
      }
    }
  }

  public static MotionStateProxy swigToEnum(int swigValue) {
    // Fast path for in-range values whose slot holds the same value; a negative value passes this
    // check, fails the >= 0 test and drops to the scan.
    if (swigValue < swigValues.length) {
      int i10 = flowIndex + 77;
      flowState = i10 % 128;
      if (i10 % 2 == 0) {
        MotionStateProxy motionStateProxy = null;
        try {
          motionStateProxy.hashCode();
        } catch (Throwable th) {
          throw th;
        }
      }
      if (swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
    }
    // Reached when the fast path misses, e.g. 5 is out of range, matches no constant here and
    // reaches the throw below.
    int i = 0;
    while (true) {
      boolean l11 = false;
      if (i < swigValues.length) {
        l11 = true;
      }
      if (!l11) {
        break;
      }
      if (swigValues[i].swigValue == swigValue) {
        int i4 = flowIndex + 95;
        flowState = i4 % 128;
        int i7 = i4 % 2;
        return swigValues[i];
      }
      i++;
    }
    // The message joins two decoded fragments with the class and the requested value.
    throw new IllegalArgumentException(new StringBuilder().append(decode("", 60426 - (byte) KeyEvent.getModifierMetaStateMask()).intern()).append(MotionStateProxy.class).append(decode("", 1447 - ExpandableListView.getPackedPositionGroup(0L)).intern()).append(swigValue).toString());
  }

  public final int swigValue() {
    int i = flowIndex + 29;
    flowState = i % 128;
    boolean i12 = false;
    if (i % 2 == 0) {
      i12 = true;
    }
    if (!i12) {
      return this.swigValue;
    }
    int i4 = this.swigValue;
    Object b = null;
    try {
      b.hashCode();
      return i4;
    } catch (Throwable th) {
      throw th;
    }
  }

  @Override
  public final String toString() {
    int i = flowIndex;
    int i3 = i + 117;
    flowState = i3 % 128;
    int i5 = i3 % 2;
    String swigName;
    if (i5 != 0) {
      swigName = this.swigName;
    } else {
      swigName = this.swigName;
      Object str = null;
      try {
        str.hashCode();
      } catch (Throwable th) {
        throw th;
      }
    }
    int i6 = i + 117;
    flowState = i6 % 128;
    int i8 = i6 % 2;
    return swigName;
  }

  private MotionStateProxy(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Explicit value; swigNext moves past it, so later one-argument constants keep counting from
   * this value plus one.
   */
  private MotionStateProxy(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue + 1;
  }

  private MotionStateProxy(String swigName, MotionStateProxy swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue + 1;
  }

  // XORs each char with a position-dependent value and the fixed key.
  private static String decode(String encoded, int key)
  {
    String result;
    // The key, the loop index and other state live in static fields of onLocationReceived, so the
    // lock serializes decodes that share them.
    synchronized
        (onLocationReceived.describeContents)
        {
          onLocationReceived.readFromParcel
              = key;
          char[] source;
          source = encoded.toCharArray();
          char[] decoded;
          decoded = new char[source
              .length];
          // The loop header has no update clause; the index is advanced at the end of the body.
          for (onLocationReceived.ApplicationId$1
                   = 0;
               onLocationReceived.ApplicationId$1

                   < source.length;

          ) {
            // The position-dependent mask is key times index, e.g. key 3 at index 2 XORs with 6,
            // while at index 0 only xorKey applies.
            decoded[onLocationReceived.ApplicationId$1] =
                (char) (
                    (source[onLocationReceived.ApplicationId$1]
                         ^ (onLocationReceived.readFromParcel
                             * onLocationReceived.ApplicationId$1
                    )
                    ) ^ xorKey);
            onLocationReceived
                .ApplicationId$1++;
          }
          result =
              new String(decoded);
        }

    return result;
  }

  static void initXorKey() {
    MotionStateProxy.xorKey = 8768444153185464983L;
  }
}
