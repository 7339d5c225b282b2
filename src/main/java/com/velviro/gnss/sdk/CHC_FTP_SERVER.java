/*
 * Associates each constant with its native int and converts in both directions for JNI calls.
 */
package com.velviro.gnss.sdk;

/**
 * SWIG enum of the receiver SDK: each constant carries its native value.
 */
public enum CHC_FTP_SERVER {
;

  private final int swigValue;

  CHC_FTP_SERVER(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  public static CHC_FTP_SERVER swigToEnum(int swigValue) {
    // An exact-match linear scan; ints that match nothing throw.
    for (CHC_FTP_SERVER e : values()) {
      if (e.swigValue == swigValue) return e;
    }
    throw new IllegalArgumentException("No enum " + CHC_FTP_SERVER.class + " with value " + swigValue);
  }
}
