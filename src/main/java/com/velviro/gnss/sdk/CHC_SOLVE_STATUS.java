/*
 * Solution status codes 0x0000 to 0x0010, contiguous and in declaration order, so each code equals
 * the constant's ordinal.
 */
package com.velviro.gnss.sdk;

/**
 * SWIG enum of the receiver SDK: each constant carries its native value.
 */
public enum CHC_SOLVE_STATUS {
  SOLVE_STATUS_NONE(0x0000),
  SOLVE_STATUS_BASE_RIGHT(0x0001),
  SOLVE_STATUS_BASE_WRONG(0x0002),
  SOLVE_STATUS_SEARCH_SAT(0x0003),
  SOLVE_STATUS_SINGLE(0x0004),
  SOLVE_STATUS_RTD(0x0005),
  SOLVE_STATUS_FLOAT(0x0006),
  SOLVE_STATUS_WAAS(0x0007),
  SOLVE_STATUS_WIDE(0x0008),
  SOLVE_STATUS_COS(0x0009),
  SOLVE_STATUS_DIFF(0x000A),
  SOLVE_STATUS_FIX(0x000B),
  SOLVE_STATUS_STAR_TIMEOUT(0x000C),
  SOLVE_STATUS_STAR_OUTAREA(0x000D),
  SOLVE_STATUS_STAR_SERVER_ERR(0x000E),
  SOLVE_STATUS_STAR_SINGLE_2D(0x000F),
  SOLVE_STATUS_REQUEST_STAR(0x0010);

  private final int swigValue;

  CHC_SOLVE_STATUS(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Scans all 17 constants by code. swigToEnum(0x000B), which is 11, returns SOLVE_STATUS_FIX and
   * swigToEnum(6) returns SOLVE_STATUS_FLOAT, while 17 or any negative number throws
   * IllegalArgumentException.
   */
  public static CHC_SOLVE_STATUS swigToEnum(int swigValue) {
    for (CHC_SOLVE_STATUS e : values()) {
      if (e.swigValue == swigValue) return e;
    }
    throw new IllegalArgumentException("No enum " + CHC_SOLVE_STATUS.class + " with value " + swigValue);
  }
}
