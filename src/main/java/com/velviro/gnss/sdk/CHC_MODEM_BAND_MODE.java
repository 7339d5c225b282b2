/*
 * Gives these constants native ints for JNI calls and decodes ints back into constants.
 */
package com.velviro.gnss.sdk;

/**
 * SWIG enum of the receiver SDK: each constant carries its native value.
 */
public enum CHC_MODEM_BAND_MODE {
;

  private final int swigValue;

  CHC_MODEM_BAND_MODE(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  public static CHC_MODEM_BAND_MODE swigToEnum(int swigValue) {
    // An exact-match search that returns the first constant with an equal value.
    for (CHC_MODEM_BAND_MODE e : values()) {
      if (e.swigValue == swigValue) return e;
    }
    throw new IllegalArgumentException("No enum " + CHC_MODEM_BAND_MODE.class + " with value " + swigValue);
  }
}
