/*
 * Empty enum: swigToEnum can only throw IllegalArgumentException, and no CHC_RTK_FUNCTION instance
 * exists to give a swigValue.
 */
package com.velviro.gnss.sdk;

/**
 * SWIG enum of the receiver SDK: each constant carries its native value.
 */
public enum CHC_RTK_FUNCTION {
;

  private final int swigValue;

  CHC_RTK_FUNCTION(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  public static CHC_RTK_FUNCTION swigToEnum(int swigValue) {
    for (CHC_RTK_FUNCTION e : values()) {
      if (e.swigValue == swigValue) return e;
    }
    throw new IllegalArgumentException("No enum " + CHC_RTK_FUNCTION.class + " with value " + swigValue);
  }
}
