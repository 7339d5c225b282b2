/*
 * Converts these constants to native ints and back for JNI calls.
 */
package com.velviro.gnss.sdk;

/**
 * SWIG enum of the receiver SDK: each constant carries its native value.
 */
public enum CHC_GNSS_DIFF_TYPE {
  /**
   * Codes start at 1 and run to 13 without gaps, so a native 0 has no constant and swigToEnum(0)
   * throws.
   */
  GNSS_DIFF_TYPE_CMR(1),
  GNSS_DIFF_TYPE_CMR_PLUS(2),
  GNSS_DIFF_TYPE_SCMR(3),
  GNSS_DIFF_TYPE_RTCM(4),
  GNSS_DIFF_TYPE_RTCMV3(5),
  GNSS_DIFF_TYPE_RTCMV32(6),
  GNSS_DIFF_TYPE_RTCA(7),
  GNSS_DIFF_TYPE_RTCMV2(8),
  GNSS_DIFF_TYPE_RTD(9),
  GNSS_DIFF_TYPE_AUTO(10),
  GNSS_DIFF_TYPE_NOVATELX(11),
  GNSS_DIFF_TYPE_RTCMV21(12),
  GNSS_DIFF_TYPE_RTCMV3X(13);

  private final int swigValue;

  CHC_GNSS_DIFF_TYPE(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  public static CHC_GNSS_DIFF_TYPE swigToEnum(int swigValue) {
    // Example: swigToEnum(10) returns GNSS_DIFF_TYPE_AUTO.
    for (CHC_GNSS_DIFF_TYPE e : values()) {
      if (e.swigValue == swigValue) return e;
    }
    throw new IllegalArgumentException("No enum " + CHC_GNSS_DIFF_TYPE.class + " with value " + swigValue);
  }
}
