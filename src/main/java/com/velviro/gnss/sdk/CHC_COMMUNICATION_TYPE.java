package com.velviro.gnss.sdk;

/**
 * SWIG enum of the receiver SDK: each constant carries its native value.
 */
public enum CHC_COMMUNICATION_TYPE {
;

  private final int swigValue;

  CHC_COMMUNICATION_TYPE(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  public static CHC_COMMUNICATION_TYPE swigToEnum(int swigValue) {
    for (CHC_COMMUNICATION_TYPE e : values()) {
      if (e.swigValue == swigValue) return e;
    }
    throw new IllegalArgumentException("No enum " + CHC_COMMUNICATION_TYPE.class + " with value " + swigValue);
  }
}
