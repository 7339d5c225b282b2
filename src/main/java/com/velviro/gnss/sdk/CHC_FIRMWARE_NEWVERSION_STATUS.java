/*
 * Decodes a native int into one of three constants and encodes a constant back into its int.
 */
package com.velviro.gnss.sdk;

/**
 * SWIG enum of the receiver SDK: each constant carries its native value.
 */
public enum CHC_FIRMWARE_NEWVERSION_STATUS {
  /**
   * Codes are 0, 1 and 2 with no gaps, so a native 0 decodes to UNKNOWN.
   */
  FIRMWARE_UPDATE_UNKNOWN(0),
  FIRMWARE_UPDATE_CRITICAL(1),
  FIRMWARE_UPDATE_UNVERSION(2);

  private final int swigValue;

  CHC_FIRMWARE_NEWVERSION_STATUS(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  public static CHC_FIRMWARE_NEWVERSION_STATUS swigToEnum(int swigValue) {
    // Any other int, such as 3, reaches the throw.
    for (CHC_FIRMWARE_NEWVERSION_STATUS e : values()) {
      if (e.swigValue == swigValue) return e;
    }
    throw new IllegalArgumentException("No enum " + CHC_FIRMWARE_NEWVERSION_STATUS.class + " with value " + swigValue);
  }
}
