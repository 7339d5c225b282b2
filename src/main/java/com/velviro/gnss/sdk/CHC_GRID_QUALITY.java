/*
 * Ties each constant to a native int and converts between the two for the JNI layer.
 */
package com.velviro.gnss.sdk;

/**
 * SWIG enum of the receiver SDK: each constant carries its native value.
 */
public enum CHC_GRID_QUALITY {
;

  private final int swigValue;

  CHC_GRID_QUALITY(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  public static CHC_GRID_QUALITY swigToEnum(int swigValue) {
    // Tests the stored int for equality and returns the first match in declaration order.
    for (CHC_GRID_QUALITY e : values()) {
      if (e.swigValue == swigValue) return e;
    }
    throw new IllegalArgumentException("No enum " + CHC_GRID_QUALITY.class + " with value " + swigValue);
  }
}
