/*
 * Two-way mapping between constants and native ints, with swigValue() going outward and swigToEnum
 * coming inward.
 */
package com.velviro.gnss.sdk;

/**
 * SWIG enum of the receiver SDK: each constant carries its native value.
 */
public enum CHC_EXPIREDATA_ENUM {
;

  /**
   * Fixed at construction and never changed, so the mapping cannot drift at runtime.
   */
  private final int swigValue;

  CHC_EXPIREDATA_ENUM(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  public static CHC_EXPIREDATA_ENUM swigToEnum(int swigValue) {
    for (CHC_EXPIREDATA_ENUM e : values()) {
      if (e.swigValue == swigValue) return e;
    }
    throw new IllegalArgumentException("No enum " + CHC_EXPIREDATA_ENUM.class + " with value " + swigValue);
  }
}
