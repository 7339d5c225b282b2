package com.velviro.gnss.sdk;

/**
 * SWIG enum of the receiver SDK: each constant carries its native value.
 */
public enum CHC_COM_BAUDRATE {
;

  private final int swigValue;

  CHC_COM_BAUDRATE(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  public static CHC_COM_BAUDRATE swigToEnum(int swigValue) {
    for (CHC_COM_BAUDRATE e : values()) {
      if (e.swigValue == swigValue) return e;
    }
    throw new IllegalArgumentException("No enum " + CHC_COM_BAUDRATE.class + " with value " + swigValue);
  }
}
