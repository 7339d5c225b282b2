package com.velviro.gnss.sdk;

/**
 * SWIG enum of the receiver SDK: each constant carries its native value.
 */
public enum CHC_BASE_POWER {
  BASE_POWER_NONE_EXTERNAL_POWER(0x00),
  BASE_POWER_EXTERNAL_POWER(0x01),
  BASE_POWER_EXTERNAL_POWER_ONLY(0x02),
  BASE_POWER_JUDGEMENT(0x03),
  BASE_POWER_NONE_SUPPORT(0x04);

  private final int swigValue;

  CHC_BASE_POWER(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  public static CHC_BASE_POWER swigToEnum(int swigValue) {
    for (CHC_BASE_POWER e : values()) {
      if (e.swigValue == swigValue) return e;
    }
    throw new IllegalArgumentException("No enum " + CHC_BASE_POWER.class + " with value " + swigValue);
  }
}
