/*
 * Pairs each constant with the native int it stands for and converts in both directions.
 */
package com.velviro.gnss.sdk;

/**
 * SWIG enum of the receiver SDK: each constant carries its native value.
 */
public enum CHC_NETLINK_JT808_PROTOCOL {
;

  private final int swigValue;

  CHC_NETLINK_JT808_PROTOCOL(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  public static CHC_NETLINK_JT808_PROTOCOL swigToEnum(int swigValue) {
    // Compares the stored ints for equality and takes the first match in declaration order.
    for (CHC_NETLINK_JT808_PROTOCOL e : values()) {
      if (e.swigValue == swigValue) return e;
    }
    throw new IllegalArgumentException("No enum " + CHC_NETLINK_JT808_PROTOCOL.class + " with value " + swigValue);
  }
}
