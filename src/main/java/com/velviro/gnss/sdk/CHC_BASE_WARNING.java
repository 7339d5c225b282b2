package com.velviro.gnss.sdk;

/**
 * SWIG enum of the receiver SDK: each constant carries its native value.
 */
public enum CHC_BASE_WARNING {
  BASE_WARNING_NONE(0x00),
  BASE_WARNING_BASE_MOVE(0x01);

  private final int swigValue;

  CHC_BASE_WARNING(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  public static CHC_BASE_WARNING swigToEnum(int swigValue) {
    for (CHC_BASE_WARNING e : values()) {
      if (e.swigValue == swigValue) return e;
    }
    throw new IllegalArgumentException("No enum " + CHC_BASE_WARNING.class + " with value " + swigValue);
  }
}
