/*
 * Maps native OEM type integers to constants and back. swigValue gives the number a native call
 * expects, and swigToEnum turns a number read back into its constant.
 */
package com.velviro.gnss.sdk;

/**
 * SWIG enum of the receiver SDK: each constant carries its native value.
 */
public enum CHC_OEM_TYPE {
  OEM_TYPE_AUTO(0),
  OEM_TYPE_WELVAVEX(1),
  OEM_TYPE_NOVATEL(2),
  OEM_TYPE_HEMISPHERE_103(3),
  OEM_TYPE_HEMISPHERE_207(4),
  OEM_TYPE_HEMISPHERE_307(5),
  OEM_TYPE_UNICORE(6),
  OEM_TYPE_UBLOX_6T(7),
  OEM_TYPE_UBLOX_8T(8),
  OEM_TYPE_AUTO_UNPACKAGE(9),
  OEM_TYPE_TAIDOU(10),
  OEM_TYPE_UBLOX_F9P(11),
  OEM_TYPE_MENGXIN(12),
  OEM_TYPE_UB4B0(13),
  OEM_TYPE_B380(14),
  OEM_TYPE_M620(15);

  private final int swigValue;

  CHC_OEM_TYPE(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Linear scan over values(). The codes run 0 to 15 in declaration order, so swigToEnum(6)
   * returns OEM_TYPE_UNICORE and swigToEnum(16) throws IllegalArgumentException.
   */
  public static CHC_OEM_TYPE swigToEnum(int swigValue) {
    for (CHC_OEM_TYPE e : values()) {
      if (e.swigValue == swigValue) return e;
    }
    throw new IllegalArgumentException("No enum " + CHC_OEM_TYPE.class + " with value " + swigValue);
  }
}
