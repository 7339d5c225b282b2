/*
 * Progress states of an operating mode switch, with codes 0 (START) to 4 (END) equal to the
 * ordinals.
 */
package com.velviro.gnss.sdk;

/**
 * SWIG enum of the receiver SDK: each constant carries its native value.
 */
public enum CHC_SWITCH_OPERATING_MODE_STATUS {
  SWITCH_OPERATING_MODE_STATUS_START(0),
  SWITCH_OPERATING_MODE_STATUS_DOING(1),
  SWITCH_OPERATING_MODE_STATUS_SUCCESS(2),
  SWITCH_OPERATING_MODE_STATUS_FAILURE(3),
  SWITCH_OPERATING_MODE_STATUS_END(4);

  private final int swigValue;

  CHC_SWITCH_OPERATING_MODE_STATUS(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Value lookup: swigToEnum(2) is SWITCH_OPERATING_MODE_STATUS_SUCCESS and swigToEnum(3) is
   * FAILURE. swigToEnum(5) throws, so an unlisted native code surfaces as an exception, not a
   * default.
   */
  public static CHC_SWITCH_OPERATING_MODE_STATUS swigToEnum(int swigValue) {
    for (CHC_SWITCH_OPERATING_MODE_STATUS e : values()) {
      if (e.swigValue == swigValue) return e;
    }
    throw new IllegalArgumentException("No enum " + CHC_SWITCH_OPERATING_MODE_STATUS.class + " with value " + swigValue);
  }
}
