/*
 * Decodes native ints into these constants with swigToEnum and encodes constants with swigValue().
 */
package com.velviro.gnss.sdk;

/**
 * SWIG enum of the receiver SDK: each constant carries its native value.
 */
public enum CHC_MODEM_DIAL_ERROR {
;

  /**
   * The native code for this constant; it is final, so it is set once in the constructor.
   */
  private final int swigValue;

  CHC_MODEM_DIAL_ERROR(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  public static CHC_MODEM_DIAL_ERROR swigToEnum(int swigValue) {
    for (CHC_MODEM_DIAL_ERROR e : values()) {
      if (e.swigValue == swigValue) return e;
    }
    throw new IllegalArgumentException("No enum " + CHC_MODEM_DIAL_ERROR.class + " with value " + swigValue);
  }
}
