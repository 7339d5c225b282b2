/*
 * Constellation codes 0 to 5 in declaration order, so each swigValue equals its ordinal;
 * swigToEnum still matches on the value.
 */
package com.velviro.gnss.sdk;

/**
 * SWIG enum of the receiver SDK: each constant carries its native value.
 */
public enum CHC_SATELLITE_CONSTELLAION {
  SATELLITE_CONSTELLAION_GPS(0),
  SATELLITE_CONSTELLAION_GLONASS(1),
  SATELLITE_CONSTELLAION_CAMPUSE(2),
  SATELLITE_CONSTELLAION_SBAS(3),
  SATELLITE_CONSTELLAION_GALILEO(4),
  SATELLITE_CONSTELLAION_QZSS(5);

  private final int swigValue;

  CHC_SATELLITE_CONSTELLAION(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  /**
   * For example, swigToEnum(4) returns SATELLITE_CONSTELLAION_GALILEO and swigToEnum(6) throws
   * IllegalArgumentException.
   */
  public static CHC_SATELLITE_CONSTELLAION swigToEnum(int swigValue) {
    for (CHC_SATELLITE_CONSTELLAION e : values()) {
      if (e.swigValue == swigValue) return e;
    }
    throw new IllegalArgumentException("No enum " + CHC_SATELLITE_CONSTELLAION.class + " with value " + swigValue);
  }
}
