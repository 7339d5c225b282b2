/*
 * Turns a native int into one of three constants and turns a constant back into its int.
 */
package com.velviro.gnss.sdk;

/**
 * SWIG enum of the receiver SDK: each constant carries its native value.
 */
public enum CHC_FILE_RECORD_STATUS {
  /**
   * ON is 0 and OFF is 1, so a native zero decodes as ON, not as off.
   */
  FILE_RECORD_STATUS_ON(0x00),
  FILE_RECORD_STATUS_OFF(0x01),
  FILE_RECORD_STATUS_ERR(0x02);

  private final int swigValue;

  CHC_FILE_RECORD_STATUS(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  public static CHC_FILE_RECORD_STATUS swigToEnum(int swigValue) {
    // Example: 2 returns FILE_RECORD_STATUS_ERR, and 3 throws.
    for (CHC_FILE_RECORD_STATUS e : values()) {
      if (e.swigValue == swigValue) return e;
    }
    throw new IllegalArgumentException("No enum " + CHC_FILE_RECORD_STATUS.class + " with value " + swigValue);
  }
}
