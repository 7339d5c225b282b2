/*
 * Maps the module kinds to and from their native ints for calls through JNI.
 */
package com.velviro.gnss.sdk;

/**
 * SWIG enum of the receiver SDK: each constant carries its native value.
 */
public enum CHC_DIFF_MODULE_TYPE {
  /**
   * NONE is 0, so a native zero decodes to a constant rather than throwing.
   */
  DIFF_MODULE_TYPE_NONE(0x00),
  DIFF_MODULE_TYPE_RTK(0x01),
  DIFF_MODULE_TYPE_SPP(0x02),
  DIFF_MODULE_TYPE_PPP(0x03);

  private final int swigValue;

  CHC_DIFF_MODULE_TYPE(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  public static CHC_DIFF_MODULE_TYPE swigToEnum(int swigValue) {
    // The first equal value wins; for example, swigToEnum(3) returns DIFF_MODULE_TYPE_PPP.
    for (CHC_DIFF_MODULE_TYPE e : values()) {
      if (e.swigValue == swigValue) return e;
    }
    throw new IllegalArgumentException("No enum " + CHC_DIFF_MODULE_TYPE.class + " with value " + swigValue);
  }
}
