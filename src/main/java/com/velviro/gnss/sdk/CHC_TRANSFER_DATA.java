/*
 * Declares an empty constant list. Every swigToEnum call, whatever the number, falls through the
 * loop and throws IllegalArgumentException.
 */
package com.velviro.gnss.sdk;

/**
 * SWIG enum of the receiver SDK: each constant carries its native value.
 */
public enum CHC_TRANSFER_DATA {
;

  private final int swigValue;

  CHC_TRANSFER_DATA(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  public static CHC_TRANSFER_DATA swigToEnum(int swigValue) {
    for (CHC_TRANSFER_DATA e : values()) {
      if (e.swigValue == swigValue) return e;
    }
    throw new IllegalArgumentException("No enum " + CHC_TRANSFER_DATA.class + " with value " + swigValue);
  }
}
