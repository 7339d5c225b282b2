/*
 * Converts between these constants and the ints used by the native receiver code: swigValue()
 * gives the int, and swigToEnum maps an int back.
 */
package com.velviro.gnss.sdk;

/**
 * SWIG enum of the receiver SDK: each constant carries its native value.
 */
public enum CHC_CONNECTION_METHOD {
;

  private final int swigValue;

  CHC_CONNECTION_METHOD(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  public static CHC_CONNECTION_METHOD swigToEnum(int swigValue) {
    for (CHC_CONNECTION_METHOD e : values()) {
      if (e.swigValue == swigValue) return e;
    }
    // Any int with no matching constant ends here instead of returning null.
    throw new IllegalArgumentException("No enum " + CHC_CONNECTION_METHOD.class + " with value " + swigValue);
  }
}
