/*
 * Defines two named constants, each pairing a name string with an int code, so calibration
 * requirement kinds can cross the native boundary as plain ints. A static block sets the key
 * before the constants are built, because their names come from decode. swigValue hands the int to
 * native calls, and swigToEnum maps an int returned by native code back to its constant.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public final class CalibrationRequirementTypeProxy {

  // Key used to decode the obfuscated string constants.
  private static long key;

  static {
    // Static initializers run in textual order, so the key must be set here, ahead of the constant
    // fields whose initializers call decode.
    Initialize_key();
  }

  /**
   * Each constant uses the one-argument constructor, so codes follow declaration order:
   * VertialAngle gets 0 and SlopeDistance gets 1, counted from the default value of swigNext.
   */
  public final static CalibrationRequirementTypeProxy CalibrationRequirement_VertialAngle =
      new CalibrationRequirementTypeProxy(
          decode("", 49 - android.text.AndroidCharacter.getMirror('0')).intern());
  public final static CalibrationRequirementTypeProxy CalibrationRequirement_SlopeDistance =
      new CalibrationRequirementTypeProxy(
          decode("", -android.text.TextUtils.indexOf("", '0', 0, 0)).intern());

  /* Decodes an obfuscated string constant. */
  private static String decode(String cipher, int len)
  {
    // Copies the input chars and lets writeToParcel of onTimeLimitReached transform them with key
    // and len. From index 4 onward, each char is then XORed with the char at i % 4 and with (i -
    // 4) * key, keeping the low 16 bits. The first four chars stay unchanged and are dropped from
    // the result.
    char[] tmp = null;
    tmp = (null != cipher) ? cipher.toCharArray() : null;
    // The loop counter and offset live in static fields of onTimeLimitReached, so holding the lock
    // on its describeContents object keeps concurrent decodes from clobbering each other.
    synchronized (welvavex.jssi.internal.onTimeLimitReached.describeContents) {
      tmp = welvavex.jssi.internal.onTimeLimitReached.writeToParcel(key, tmp, len);
      welvavex.jssi.internal.onTimeLimitReached.readFromParcel = 4;
      while (welvavex.jssi.internal.onTimeLimitReached.readFromParcel < tmp.length) {
        welvavex.jssi.internal.onTimeLimitReached.ApplicationId =
            welvavex.jssi.internal.onTimeLimitReached.readFromParcel - 4;
        int i = welvavex.jssi.internal.onTimeLimitReached.readFromParcel;
        tmp[i] = (char) (tmp[i]
            ^ (tmp[i % 4] ^ welvavex.jssi.internal.onTimeLimitReached.ApplicationId * key));
        welvavex.jssi.internal.onTimeLimitReached.readFromParcel =
            welvavex.jssi.internal.onTimeLimitReached.readFromParcel + 1;
      }
      return new String(tmp, 4, tmp.length - 4);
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
   * The fast path assumes codes equal array positions, as they do for both constants here;
   * otherwise it scans linearly. An unknown code such as 5 ends in IllegalArgumentException, whose
   * message joins two decoded strings, the class and the code.
   */
  public static CalibrationRequirementTypeProxy swigToEnum(int swigValue) {
    if ((swigValue < swigValues.length) && (swigValue >= 0)
        && (swigValues[swigValue].swigValue == swigValue)) {
      return swigValues[swigValue];
    }
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue) {
        return swigValues[i];
      }
    throw new IllegalArgumentException(decode("",
            -android.text.TextUtils.lastIndexOf("", '0', 0)).intern()
        + CalibrationRequirementTypeProxy.class
        + decode("",
            1 - android.widget.ExpandableListView.getPackedPositionGroup(0L))
            .intern() + swigValue);
  }

  private CalibrationRequirementTypeProxy(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Sets an explicit code and makes later one-argument constructions continue from swigValue + 1.
   */
  private CalibrationRequirementTypeProxy(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue + 1;
  }

  /**
   * Copies another constant's code, making an alias, and continues numbering after it.
   */
  private CalibrationRequirementTypeProxy(String swigName,
      CalibrationRequirementTypeProxy swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue + 1;
  }

  private final String swigName;

  private final int swigValue;

  /**
   * Built after both constants exist; a constant's position here equals its code, which the
   * swigToEnum fast path relies on.
   */
  private static CalibrationRequirementTypeProxy[] swigValues =
      {CalibrationRequirement_VertialAngle, CalibrationRequirement_SlopeDistance};

  /**
   * This initializer runs after the constants are built and resets the counter to 0; the constants
   * were numbered from its default value instead.
   */
  private static int swigNext = 0;

  static void Initialize_key()
  {
    key = 8404757637283077911L;
  }
}
