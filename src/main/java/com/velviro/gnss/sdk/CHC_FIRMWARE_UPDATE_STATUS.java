/*
 * Converts between four update-state constants and the native ints 0 to 3.
 */
package com.velviro.gnss.sdk;

/**
 * SWIG enum of the receiver SDK: each constant carries its native value.
 */
public enum CHC_FIRMWARE_UPDATE_STATUS {
  /**
   * Values follow declaration order, so ordinal() and swigValue() coincide here, but lookups go by
   * swigValue only.
   */
  CHC_FIRMWARE_UPDATE_STATUS_UPDATING(0),
  CHC_FIRMWARE_UPDATE_STATUS_NOTICE(1),
  CHC_FIRMWARE_UPDATE_STATUS_IGNORE(2),
  CHC_FIRMWARE_UPDATE_STATUS_CANCEL(3);

  private final int swigValue;

  CHC_FIRMWARE_UPDATE_STATUS(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  public static CHC_FIRMWARE_UPDATE_STATUS swigToEnum(int swigValue) {
    // Example: swigToEnum(2) returns CHC_FIRMWARE_UPDATE_STATUS_IGNORE.
    for (CHC_FIRMWARE_UPDATE_STATUS e : values()) {
      if (e.swigValue == swigValue) return e;
    }
    throw new IllegalArgumentException("No enum " + CHC_FIRMWARE_UPDATE_STATUS.class + " with value " + swigValue);
  }
}
