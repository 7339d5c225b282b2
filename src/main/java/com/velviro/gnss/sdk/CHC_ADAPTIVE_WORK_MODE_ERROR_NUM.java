package com.velviro.gnss.sdk;

/**
 * SWIG enum of the receiver SDK: each constant carries its native value.
 */
public enum CHC_ADAPTIVE_WORK_MODE_ERROR_NUM {
;

  private final int swigValue;

  CHC_ADAPTIVE_WORK_MODE_ERROR_NUM(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  public static CHC_ADAPTIVE_WORK_MODE_ERROR_NUM swigToEnum(int swigValue) {
    for (CHC_ADAPTIVE_WORK_MODE_ERROR_NUM e : values()) {
      if (e.swigValue == swigValue) return e;
    }
    throw new IllegalArgumentException("No enum " + CHC_ADAPTIVE_WORK_MODE_ERROR_NUM.class + " with value " + swigValue);
  }
}
