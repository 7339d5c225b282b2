/*
 * No constants are declared, so swigToEnum fails with IllegalArgumentException for each number and
 * the type carries no value between Java and native code.
 */
package com.velviro.gnss.sdk;

/**
 * SWIG enum of the receiver SDK: each constant carries its native value.
 */
public enum CHC_REMIND_BUSINESS {
;

  private final int swigValue;

  CHC_REMIND_BUSINESS(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  public static CHC_REMIND_BUSINESS swigToEnum(int swigValue) {
    for (CHC_REMIND_BUSINESS e : values()) {
      if (e.swigValue == swigValue) return e;
    }
    throw new IllegalArgumentException("No enum " + CHC_REMIND_BUSINESS.class + " with value " + swigValue);
  }
}
