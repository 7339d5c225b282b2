/*
 * No constants exist, so swigToEnum always throws IllegalArgumentException, for example on
 * swigToEnum(0), and swigValue is never reachable.
 */
package com.velviro.gnss.sdk;

/**
 * SWIG enum of the receiver SDK: each constant carries its native value.
 */
public enum CHC_SYSTEM_USER_BEHAVIOR {
;

  private final int swigValue;

  CHC_SYSTEM_USER_BEHAVIOR(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  public static CHC_SYSTEM_USER_BEHAVIOR swigToEnum(int swigValue) {
    for (CHC_SYSTEM_USER_BEHAVIOR e : values()) {
      if (e.swigValue == swigValue) return e;
    }
    throw new IllegalArgumentException("No enum " + CHC_SYSTEM_USER_BEHAVIOR.class + " with value " + swigValue);
  }
}
