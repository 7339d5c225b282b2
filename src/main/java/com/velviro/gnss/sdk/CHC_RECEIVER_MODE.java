/*
 * Receiver modes by native code: 0 none, 1 normal, 2 save power.
 */
package com.velviro.gnss.sdk;

/**
 * SWIG enum of the receiver SDK: each constant carries its native value.
 */
public enum CHC_RECEIVER_MODE {
  RECEIVER_MODE_NONE(0),
  RECEIVER_MODE_NORMAL(1),
  RECEIVER_MODE_SAVE_POWER(2);

  private final int swigValue;

  CHC_RECEIVER_MODE(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Lookup by value: swigToEnum(2) returns RECEIVER_MODE_SAVE_POWER, while 3 or -1 throws
   * IllegalArgumentException.
   */
  public static CHC_RECEIVER_MODE swigToEnum(int swigValue) {
    for (CHC_RECEIVER_MODE e : values()) {
      if (e.swigValue == swigValue) return e;
    }
    throw new IllegalArgumentException("No enum " + CHC_RECEIVER_MODE.class + " with value " + swigValue);
  }
}
