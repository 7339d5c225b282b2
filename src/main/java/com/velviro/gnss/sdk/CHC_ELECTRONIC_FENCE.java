/*
 * Carries each constant's native int: swigValue() turns a constant into an int, and swigToEnum
 * turns an int back into a constant.
 */
package com.velviro.gnss.sdk;

/**
 * SWIG enum of the receiver SDK: each constant carries its native value.
 */
public enum CHC_ELECTRONIC_FENCE {
;

  private final int swigValue;

  CHC_ELECTRONIC_FENCE(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  public static CHC_ELECTRONIC_FENCE swigToEnum(int swigValue) {
    for (CHC_ELECTRONIC_FENCE e : values()) {
      if (e.swigValue == swigValue) return e;
    }
    // Thrown for every unmatched int, so callers get no default constant.
    throw new IllegalArgumentException("No enum " + CHC_ELECTRONIC_FENCE.class + " with value " + swigValue);
  }
}
