/*
 * Defines a fixed set of two joystick turn-type constants, built as a class with a private
 * constructor, each carrying a native integer code and a name. The static block decodes each name,
 * assigns codes from the running swigNext counter and collects the constants in swigValues.
 * swigToEnum maps a native code back to its constant. The name decoding needs key, so initKey must
 * run before any constant is built. The static counter and state fields are rewritten modulo 128
 * across these methods.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

import android.text.AndroidCharacter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import welvavex.jssi.internal.onLBandCNoUpdate;

public final class JoystickTurnTypeProxy {
  public static final JoystickTurnTypeProxy JTT_VariableDirection;
  public static final JoystickTurnTypeProxy JTT_PresetDirection;

  public final int swigValue() {
    int step = counter + 117;
    int next = state = step % 128;
    int parity = step % 2;
    int value = swigValue;
    int nextStep = next + 119;
    counter = nextStep % 128;
    if (nextStep % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    return value;
  }

  /**
   * The index lookup returns the constant at position swigValue when the code is in range and that
   * constant carries the same code; for example, code 1 yields JTT_PresetDirection at index 1.
   * Other codes fall through to the scan below.
   */
  public static JoystickTurnTypeProxy swigToEnum(int swigValue) {
    int current = counter;
    int step = current + 79;
    state = step % 128;
    lookup:
    {
      if (step % 2 == 0) {
        int length = swigValues.length;
        int quotient = 48 / 0;
        if (swigValue >= length) {
          break lookup;
        }
      } else if (swigValue >= swigValues.length) {
        break lookup;
      }
      if (swigValue >= 0) {
        int innerStep = current + 57;
        state = innerStep % 128;
        int innerParity = innerStep % 2;
        if (swigValues[swigValue].swigValue == swigValue) {
          int checkStep = current + 9;
          state = checkStep % 128;
          JoystickTurnTypeProxy proxy = swigValues[swigValue];
          if (checkStep % 2 == 0) {
            int length = ((Object[]) null).length;
          }
          current += 69;
          state = current % 128;
          int endParity = current % 2;
          return proxy;
        }
      }
    }
    // The linear scan still finds constants whose code differs from their array index, as the
    // explicit-value constructors could produce.
    for (int index = 0; index < swigValues.length; index++) {
      if (swigValues[index].swigValue == swigValue) {
        return swigValues[index];
      }
    }
    // An unmatched code, negative ones included, ends here; the message joins two decoded
    // fragments with the class and the code.
    throw new IllegalArgumentException(decode("", Gravity.getAbsoluteGravity(0, 0)).intern() + JoystickTurnTypeProxy.class + decode("", ViewConfiguration.getPressedStateDuration() >> 16).intern() + swigValue);
  }

  public final String toString() {
    int step = state + 85;
    counter = step % 128;
    String name = swigName;
    if (step % 2 != 0) {
      ((JoystickTurnTypeProxy) null).superHashCode();
    }
    int nextStep = state + 75;
    counter = nextStep % 128;
    if (nextStep % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    return name;
  }

  /**
   * Auto-numbering takes the next free code and advances swigNext. Starting from 0,
   * JTT_VariableDirection gets 0 and JTT_PresetDirection gets 1.
   */
  private JoystickTurnTypeProxy(String str) {
    swigName = str;
    int value = swigNext;
    swigNext = value + 1;
    swigValue = value;
  }

  /**
   * Setting swigNext to one past the given code makes later auto-numbered constants continue after
   * it.
   */
  private JoystickTurnTypeProxy(String str, int swigValue) {
    swigName = str;
    this.swigValue = swigValue;
    swigNext = swigValue + 1;
  }

  /**
   * Copies another constant's code, making an alias with its own name.
   */
  private JoystickTurnTypeProxy(String str, JoystickTurnTypeProxy joystickTurnTypeProxy) {
    swigName = str;
    swigValue = joystickTurnTypeProxy.swigValue;
    swigNext = swigValue + 1;
  }

  static void initKey() {
    key = -7545187224526490L;
  }

  // Decodes an obfuscated string constant.
  private static String decode(String str, int offset) {
    char[] chars = str != null ? str.toCharArray() : null;
    // The lock guards the static loop fields of onLBandCNoUpdate, which every caller of this
    // method shares.
    synchronized (onLBandCNoUpdate.describeContents) {
      char[] buffer = onLBandCNoUpdate.ApplicationId$1(key, chars, offset);
      onLBandCNoUpdate.ApplicationId$1 = 4;
      while (onLBandCNoUpdate.ApplicationId$1 < buffer.length) {
        onLBandCNoUpdate.ApplicationId = onLBandCNoUpdate.ApplicationId$1 - 4;
        int index = onLBandCNoUpdate.ApplicationId$1;
        // From index 4 on, each char is XOR-ed with one of the first four chars, picked by index
        // modulo 4, and with (index minus 4) times key. For example, index 6 mixes in buffer[2]
        // and 2 times key.
        buffer[index] = (char) (int) (buffer[index] ^ buffer[index % 4] ^ onLBandCNoUpdate.ApplicationId * key);
        onLBandCNoUpdate.ApplicationId$1++;
      }
      // The first four chars serve only as mixing input and are left out of the result.
      return new String(buffer, 4, buffer.length - 4);
    }
  }

  private int superHashCode() {
    return super.hashCode();
  }

  private static long key;

  private static int counter;
  /**
   * The order matches the auto-numbered codes, so each constant sits at the index equal to its
   * code.
   */
  private static JoystickTurnTypeProxy[] swigValues;
  private static int swigNext;
  private static int state;
  private final String swigName;
  private final int swigValue;

  static {
    state = 1;
    initKey();
    JTT_VariableDirection = new JoystickTurnTypeProxy(decode("", 48 - AndroidCharacter.getMirror('0')).intern());
    JTT_PresetDirection = new JoystickTurnTypeProxy(decode("", View.MeasureSpec.getMode(0)).intern());
    swigValues = new JoystickTurnTypeProxy[] {JTT_VariableDirection, JTT_PresetDirection};
    // All constants are built by now, so the counter is reset.
    swigNext = 0;
    int step = counter + 119;
    state = step % 128;
    int parity = step % 2;
  }
}
