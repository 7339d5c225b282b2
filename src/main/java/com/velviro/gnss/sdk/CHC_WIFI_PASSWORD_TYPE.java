/*
 * Wi-Fi password types by native code: WPA 0, WPA2 1, and no password 2.
 */
package com.velviro.gnss.sdk;

/**
 * SWIG enum of the receiver SDK: each constant carries its native value.
 */
public enum CHC_WIFI_PASSWORD_TYPE {
  WIFI_PASSWORD_TYPE_WPA(0x00),
  WIFI_PASSWORD_TYPE_WPA2(0x01),
  WIFI_PASSWORD_TYPE_NONE(0x02);

  private final int swigValue;

  CHC_WIFI_PASSWORD_TYPE(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Because NONE is 2 rather than 0, swigToEnum(0) returns WIFI_PASSWORD_TYPE_WPA; swigToEnum(3)
   * throws IllegalArgumentException.
   */
  public static CHC_WIFI_PASSWORD_TYPE swigToEnum(int swigValue) {
    for (CHC_WIFI_PASSWORD_TYPE e : values()) {
      if (e.swigValue == swigValue) return e;
    }
    throw new IllegalArgumentException("No enum " + CHC_WIFI_PASSWORD_TYPE.class + " with value " + swigValue);
  }
}
