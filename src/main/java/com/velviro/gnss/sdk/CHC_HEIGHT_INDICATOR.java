/*
 * A two-way bridge between these constants and the native ints used in JNI calls.
 */
package com.velviro.gnss.sdk;

/**
 * SWIG enum of the receiver SDK: each constant carries its native value.
 */
public enum CHC_HEIGHT_INDICATOR {
;

  private final int swigValue;

  /**
   * Only the declared constants call this constructor, and each stores its native int once.
   */
  CHC_HEIGHT_INDICATOR(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  public static CHC_HEIGHT_INDICATOR swigToEnum(int swigValue) {
    for (CHC_HEIGHT_INDICATOR e : values()) {
      if (e.swigValue == swigValue) return e;
    }
    throw new IllegalArgumentException("No enum " + CHC_HEIGHT_INDICATOR.class + " with value " + swigValue);
  }
}
