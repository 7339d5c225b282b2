/*
 * Encodes these constants as native ints and decodes native ints for the JNI layer.
 */
package com.velviro.gnss.sdk;

/**
 * SWIG enum of the receiver SDK: each constant carries its native value.
 */
public enum CHC_NETWORK_ERROR {
;

  private final int swigValue;

  CHC_NETWORK_ERROR(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  /**
   * A linear lookup; ints outside the declared set throw.
   */
  public static CHC_NETWORK_ERROR swigToEnum(int swigValue) {
    for (CHC_NETWORK_ERROR e : values()) {
      if (e.swigValue == swigValue) return e;
    }
    throw new IllegalArgumentException("No enum " + CHC_NETWORK_ERROR.class + " with value " + swigValue);
  }
}
