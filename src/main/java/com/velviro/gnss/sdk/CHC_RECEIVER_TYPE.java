/*
 * Only RECEIVER_TYPE_GNSS_RTK exists. Its native code is 2 while its ordinal is 0, so ordinal()
 * cannot stand in for swigValue().
 */
package com.velviro.gnss.sdk;

/**
 * SWIG enum of the receiver SDK: each constant carries its native value.
 */
public enum CHC_RECEIVER_TYPE {
  RECEIVER_TYPE_GNSS_RTK(2);

  private final int swigValue;

  CHC_RECEIVER_TYPE(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  /**
   * swigToEnum(2) returns that constant; any other number throws.
   */
  public static CHC_RECEIVER_TYPE swigToEnum(int swigValue) {
    for (CHC_RECEIVER_TYPE e : values()) {
      if (e.swigValue == swigValue) return e;
    }
    throw new IllegalArgumentException("No enum " + CHC_RECEIVER_TYPE.class + " with value " + swigValue);
  }
}
