package com.velviro.gnss.sdk;

/**
 * SWIG enum of the receiver SDK: each constant carries its native value.
 */
public enum CHC_CALIBRATION_QUALITY {
  CALIBRATION_QUALITY_NONE(0),
  CALIBRATION_QUALITY_GOOD(1),
  CALIBRATION_QUALITY_NORMAL(2),
  CALIBRATION_QUALITY_BAD(3);

  private final int swigValue;

  CHC_CALIBRATION_QUALITY(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  public static CHC_CALIBRATION_QUALITY swigToEnum(int swigValue) {
    for (CHC_CALIBRATION_QUALITY e : values()) {
      if (e.swigValue == swigValue) return e;
    }
    throw new IllegalArgumentException("No enum " + CHC_CALIBRATION_QUALITY.class + " with value " + swigValue);
  }
}
