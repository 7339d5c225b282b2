/*
 * Maps these constants to native ints and back; every non-zero value is a single, distinct bit.
 */
package com.velviro.gnss.sdk;

/**
 * SWIG enum of the receiver SDK: each constant carries its native value.
 */
public enum CHC_GNSS_IO_ID {
  GNSS_IO_ID_NONE(0),
  GNSS_IO_ID_COM_1(1),
  GNSS_IO_ID_COM_2(2),
  /**
   * COM_3 is 4, not 3, and from here the values double up to 131072 (1 << 17) for GSM.
   */
  GNSS_IO_ID_COM_3(4),
  GNSS_IO_ID_BT(8),
  GNSS_IO_ID_RADIO(16),
  GNSS_IO_ID_NETLINK_ROVER(32),
  GNSS_IO_ID_NETLINK_1(64),
  GNSS_IO_ID_NETLINK_2(128),
  GNSS_IO_ID_NETLINK_3(256),
  GNSS_IO_ID_NETLINK_4(512),
  GNSS_IO_ID_NETLINK_5(1024),
  GNSS_IO_ID_NETLINK_6(2048),
  GNSS_IO_ID_NETSERVER_1(4096),
  GNSS_IO_ID_NETSERVER_2(8192),
  GNSS_IO_ID_NETSERVER_3(16384),
  GNSS_IO_ID_NETSERVER_4(32768),
  GNSS_IO_ID_WIFI(65536),
  GNSS_IO_ID_GSM(131072);

  private final int swigValue;

  CHC_GNSS_IO_ID(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  public static CHC_GNSS_IO_ID swigToEnum(int swigValue) {
    // Only exact values match, so an OR of two bits, such as COM_1 | COM_2 = 3, throws instead of
    // decoding.
    for (CHC_GNSS_IO_ID e : values()) {
      if (e.swigValue == swigValue) return e;
    }
    throw new IllegalArgumentException("No enum " + CHC_GNSS_IO_ID.class + " with value " + swigValue);
  }
}
