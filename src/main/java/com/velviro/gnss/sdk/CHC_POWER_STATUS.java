/*
 * Declares no constants, so values() is empty. swigToEnum throws IllegalArgumentException for
 * every number, swigToEnum(0) included, and there is no instance to call swigValue on.
 */
package com.velviro.gnss.sdk;

/**
 * SWIG enum of the receiver SDK: each constant carries its native value.
 */
public enum CHC_POWER_STATUS {
;

  private final int swigValue;

  CHC_POWER_STATUS(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  public static CHC_POWER_STATUS swigToEnum(int swigValue) {
    for (CHC_POWER_STATUS e : values()) {
      if (e.swigValue == swigValue) return e;
    }
    throw new IllegalArgumentException("No enum " + CHC_POWER_STATUS.class + " with value " + swigValue);
  }
}
