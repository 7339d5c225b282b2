/*
 * Has no constants, so swigValue cannot be reached without an instance.
 */
package com.velviro.gnss.sdk;

/**
 * SWIG enum of the receiver SDK: each constant carries its native value.
 */
public enum CHC_PROJECTION_TYPE {
;

  private final int swigValue;

  CHC_PROJECTION_TYPE(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  /**
   * With values() empty the loop never runs, so any number, 0 included, ends in
   * IllegalArgumentException.
   */
  public static CHC_PROJECTION_TYPE swigToEnum(int swigValue) {
    for (CHC_PROJECTION_TYPE e : values()) {
      if (e.swigValue == swigValue) return e;
    }
    throw new IllegalArgumentException("No enum " + CHC_PROJECTION_TYPE.class + " with value " + swigValue);
  }
}
