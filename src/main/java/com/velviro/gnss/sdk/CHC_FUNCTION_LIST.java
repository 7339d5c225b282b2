/*
 * Gives each constant a native int for the JNI layer and maps such ints back to constants.
 */
package com.velviro.gnss.sdk;

/**
 * SWIG enum of the receiver SDK: each constant carries its native value.
 */
public enum CHC_FUNCTION_LIST {
;

  private final int swigValue;

  CHC_FUNCTION_LIST(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  public static CHC_FUNCTION_LIST swigToEnum(int swigValue) {
    for (CHC_FUNCTION_LIST e : values()) {
      if (e.swigValue == swigValue) return e;
    }
    // The failure path for ints outside the declared set.
    throw new IllegalArgumentException("No enum " + CHC_FUNCTION_LIST.class + " with value " + swigValue);
  }
}
