/*
 * Native response status codes from -1 (CHC_RESPONSE_STATUS_UNKNOWN) through 0x08. Each constant's
 * code is its ordinal minus one.
 */
package com.velviro.gnss.sdk;

/**
 * SWIG enum of the receiver SDK: each constant carries its native value.
 */
public enum CHC_RESPONSE_STATUS {
  CHC_RESPONSE_STATUS_UNKNOWN(-1),
  CHC_RESPONSE_STATUS_START(0x00),
  CHC_RESPONSE_STATUS_OK(0x01),
  CHC_RESPONSE_STATUS_ERR(0x02),
  CHC_RESPONSE_STATUS_OUTTIME(0x03),
  CHC_RESPONSE_STATUS_CHECK_ERR(0x04),
  CHC_RESPONSE_STATUS_PARAM_ERR(0x05),
  CHC_RESPONSE_STATUS_NOT_SUPPORT(0x06),
  CHC_RESPONSE_STATUS_OCCUPIED(0x07),
  CHC_RESPONSE_STATUS_END(0x08);

  private final int swigValue;

  CHC_RESPONSE_STATUS(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Linear scan by code: swigToEnum(0x01) returns CHC_RESPONSE_STATUS_OK and swigToEnum(-1)
   * returns UNKNOWN. swigToEnum(9) throws IllegalArgumentException instead of mapping to UNKNOWN.
   */
  public static CHC_RESPONSE_STATUS swigToEnum(int swigValue) {
    for (CHC_RESPONSE_STATUS e : values()) {
      if (e.swigValue == swigValue) return e;
    }
    throw new IllegalArgumentException("No enum " + CHC_RESPONSE_STATUS.class + " with value " + swigValue);
  }
}
