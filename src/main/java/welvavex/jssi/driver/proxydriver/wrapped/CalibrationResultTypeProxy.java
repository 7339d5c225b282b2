/*
 * Four named constants for calibration result kinds, each carrying a decoded name and an int code
 * assigned 0 to 3 in declaration order. They pass result kinds to native calls as ints and map
 * ints back to constants. Class setup fills the character table and key first; decode then builds
 * each name from a slice of the table, and swigToEnum resolves codes by direct index or by scan.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public final class CalibrationResultTypeProxy {

  // Key used to decode the obfuscated string constants.
  private static long key;
  // Encoded characters of the string constants.
  private static char[] table;

  static {
    // Both must run before the constant fields below, since static initializers run in textual
    // order and every constant's name comes from decode reading table and key.
    Initialize_table();
    Initialize_key();
  }

  /**
   * The arguments are a XOR char, a start offset into table and a length, each computed at class
   * load from Android framework calls. The constants take codes 0, 1, 2 and 3 in this order.
   */
  public final static CalibrationResultTypeProxy CRT_CollimationError =
      new CalibrationResultTypeProxy(decode(
          (char) (-1 - android.text.TextUtils.lastIndexOf("", '0')),
          20 - (android.view.KeyEvent.getMaxKeyCode() >> 16),
          20 + android.graphics.Color.green(0)).intern());
  public final static CalibrationResultTypeProxy CRT_TrunnionAxisError = new CalibrationResultTypeProxy(decode((char) (16777216 + android.graphics.Color.rgb(0,0,0)),
      40 - android.view.View.MeasureSpec.getMode(0), 21 - (android.os.Process.myPid() >> 22)).intern());
  public final static CalibrationResultTypeProxy CRT_GreenHighPowerLaserCollimationError = new CalibrationResultTypeProxy(decode((char) (android.view.Gravity.getAbsoluteGravity(0, 0)),
      61 + (android.view.ViewConfiguration.getMaximumDrawingCacheSize() >> 24),39 + (android.view.KeyEvent.normalizeMetaState(0))).intern());
  public final static CalibrationResultTypeProxy CRT_ImuCenteringAlignmentError = new CalibrationResultTypeProxy(decode((char) (android.view.ViewConfiguration.getScrollBarSize() >> 8),
      101 + (android.view.MotionEvent.axisFromString("")),30 - android.view.View.getDefaultSize(0 , 0)).intern());

  /* Decodes an obfuscated string constant. */
  private static String decode(char xor, int start, int length) {
    // Builds a string of length chars, where char i is table[start + i] XOR (i * key) XOR xor,
    // keeping the low 16 bits; with length 3 it reads table[start] through table[start + 2]. The
    // counter is a static field of createFromParcel, so the lock on its writeToParcel object stops
    // concurrent calls from sharing it mid-loop.
    synchronized (welvavex.jssi.internal.createFromParcel.writeToParcel) {
      char[] buffer = new char[length];
      welvavex.jssi.internal.createFromParcel.describeContents = 0;
      while (welvavex.jssi.internal.createFromParcel.describeContents < length) {
        buffer[welvavex.jssi.internal.createFromParcel.describeContents] =
            (char) (table[start + welvavex.jssi.internal.createFromParcel.describeContents]
                ^ (welvavex.jssi.internal.createFromParcel.describeContents) * key ^ xor);
        ++welvavex.jssi.internal.createFromParcel.describeContents;
      }
      return new String(buffer);
    }
  }

  public final int swigValue() {
    return swigValue;
  }

  @Override
  public final String toString() {
    return swigName;
  }

  /**
   * The direct lookup works because each constant's code equals its array position; otherwise it
   * scans linearly. An unmatched code such as -1 throws IllegalArgumentException, with two decoded
   * strings around the class name, followed by the code.
   */
  public static CalibrationResultTypeProxy swigToEnum(int swigValue) {
    if ((swigValue < swigValues.length) && (swigValue >= 0)
        && (swigValues[swigValue].swigValue == swigValue)) {
      return swigValues[swigValue];
    }
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue) {
        return swigValues[i];
      }
    throw new IllegalArgumentException(decode((char) (android.view.ViewConfiguration.getScrollBarFadeDuration() >> 16),
        (android.os.Process.myTid() >> 22), 8 - android.graphics.Color.red(0)).intern()
        + CalibrationResultTypeProxy.class+(decode((char) (38297 - android.graphics.drawable.Drawable.resolveOpacity(0, 0)),
            8 - (android.view.KeyEvent.getMaxKeyCode() >> 16), 12 - android.view.KeyEvent.keyCodeFromString("")).intern()) + swigValue);
  }

  private CalibrationResultTypeProxy(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Sets an explicit code; later one-argument constructions continue numbering at swigValue + 1.
   */
  private CalibrationResultTypeProxy(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue + 1;
  }

  /**
   * Aliases an existing constant's code and continues numbering after it.
   */
  private CalibrationResultTypeProxy(String swigName, CalibrationResultTypeProxy swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue + 1;
  }

  private final String swigName;

  private final int swigValue;

  /**
   * The order must match codes 0 to 3 for the fast path in swigToEnum.
   */
  private static CalibrationResultTypeProxy[] swigValues = {CRT_CollimationError,
      CRT_TrunnionAxisError, CRT_GreenHighPowerLaserCollimationError,
      CRT_ImuCenteringAlignmentError};

  /**
   * Initialized after the constants, so the counter returns to 0 here; the constants were numbered
   * from its default value.
   */
  private static int swigNext = 0;

  static void Initialize_key() {
    key = 3931784464878636360L;
  }

  static void Initialize_table() {
    table = new char[] {};
  }
}
