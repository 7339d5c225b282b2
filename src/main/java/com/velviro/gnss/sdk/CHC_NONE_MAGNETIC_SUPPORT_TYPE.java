/*
 * Converts between four constants and the native ints 0 to 3.
 */
package com.velviro.gnss.sdk;

/**
 * SWIG enum of the receiver SDK: each constant carries its native value.
 */
public enum CHC_NONE_MAGNETIC_SUPPORT_TYPE {
  /**
   * NOT_SUPPORT is 0, so a native zero decodes to that constant; NOINIT is 3 and comes last in
   * order.
   */
  CHC_NONE_MAGNETIC_SUPPORT_NOT_SUPPORT(0),
  CHC_NONE_MAGNETIC_SUPPORT_WALK(1),
  CHC_NONE_MAGNETIC_SUPPORT_SHAKE(2),
  CHC_NONE_MAGNETIC_SUPPORT_NOINIT(3);

  private final int swigValue;

  CHC_NONE_MAGNETIC_SUPPORT_TYPE(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  public static CHC_NONE_MAGNETIC_SUPPORT_TYPE swigToEnum(int swigValue) {
    for (CHC_NONE_MAGNETIC_SUPPORT_TYPE e : values()) {
      if (e.swigValue == swigValue) return e;
    }
    // Any int outside 0 to 3 ends here.
    throw new IllegalArgumentException("No enum " + CHC_NONE_MAGNETIC_SUPPORT_TYPE.class + " with value " + swigValue);
  }
}
