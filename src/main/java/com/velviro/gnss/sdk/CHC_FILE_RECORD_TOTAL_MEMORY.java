/*
 * Maps constants to native ints and back, so JNI calls can exchange them as integers.
 */
package com.velviro.gnss.sdk;

/**
 * SWIG enum of the receiver SDK: each constant carries its native value.
 */
public enum CHC_FILE_RECORD_TOTAL_MEMORY {
;

  /**
   * Set once per constant by the constructor and returned unchanged by swigValue().
   */
  private final int swigValue;

  CHC_FILE_RECORD_TOTAL_MEMORY(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  public static CHC_FILE_RECORD_TOTAL_MEMORY swigToEnum(int swigValue) {
    for (CHC_FILE_RECORD_TOTAL_MEMORY e : values()) {
      if (e.swigValue == swigValue) return e;
    }
    throw new IllegalArgumentException("No enum " + CHC_FILE_RECORD_TOTAL_MEMORY.class + " with value " + swigValue);
  }
}
