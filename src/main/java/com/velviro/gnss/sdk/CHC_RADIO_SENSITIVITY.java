/*
 * Four sensitivity levels keyed by native codes 0 to 3, with RADIO_SENSITIVITY_NONE at 0.
 */
package com.velviro.gnss.sdk;

/**
 * SWIG enum of the receiver SDK: each constant carries its native value.
 */
public enum CHC_RADIO_SENSITIVITY {
  RADIO_SENSITIVITY_NONE(0x0),
  RADIO_SENSITIVITY_HIGH(0x01),
  RADIO_SENSITIVITY_MIDDLE(0x02),
  RADIO_SENSITIVITY_LOW(0x03);

  private final int swigValue;

  CHC_RADIO_SENSITIVITY(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Matches on swigValue rather than ordinal, though here the two agree: swigToEnum(2) gives
   * RADIO_SENSITIVITY_MIDDLE and swigToEnum(4) throws.
   */
  public static CHC_RADIO_SENSITIVITY swigToEnum(int swigValue) {
    for (CHC_RADIO_SENSITIVITY e : values()) {
      if (e.swigValue == swigValue) return e;
    }
    throw new IllegalArgumentException("No enum " + CHC_RADIO_SENSITIVITY.class + " with value " + swigValue);
  }
}
