/*
 * Converts native ints returned through JNI into these constants, and converts constants back into
 * ints.
 */
package com.velviro.gnss.sdk;

/**
 * SWIG enum of the receiver SDK: each constant carries its native value.
 */
public enum CHC_GSENSOR_CALIBRATE_RESULT {
;

  private final int swigValue;

  CHC_GSENSOR_CALIBRATE_RESULT(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  public static CHC_GSENSOR_CALIBRATE_RESULT swigToEnum(int swigValue) {
    for (CHC_GSENSOR_CALIBRATE_RESULT e : values()) {
      if (e.swigValue == swigValue) return e;
    }
    // Raised for any int that the enum does not declare, so callers must expect it when decoding
    // native results.
    throw new IllegalArgumentException("No enum " + CHC_GSENSOR_CALIBRATE_RESULT.class + " with value " + swigValue);
  }
}
