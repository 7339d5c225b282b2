/*
 * Two station modes: rover is native code 0 and base is 1.
 */
package com.velviro.gnss.sdk;

/**
 * SWIG enum of the receiver SDK: each constant carries its native value.
 */
public enum CHC_STATION_MODE {
  STATION_MODE_ROVER(0),
  STATION_MODE_BASE(1);

  private final int swigValue;

  CHC_STATION_MODE(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  /**
   * swigToEnum(1) returns STATION_MODE_BASE; any value other than 0 or 1 throws
   * IllegalArgumentException.
   */
  public static CHC_STATION_MODE swigToEnum(int swigValue) {
    for (CHC_STATION_MODE e : values()) {
      if (e.swigValue == swigValue) return e;
    }
    throw new IllegalArgumentException("No enum " + CHC_STATION_MODE.class + " with value " + swigValue);
  }
}
