/*
 * Maps these constants to native ints and back; apart from NONE, each value is a single bit.
 */
package com.velviro.gnss.sdk;

/**
 * SWIG enum of the receiver SDK: each constant carries its native value.
 */
public enum CHC_NMEA_TYPE {
  NMEA_TYPE_NONE(0),
  NMEA_TYPE_GPGGA(1),
  NMEA_TYPE_GPGSA(2),
  /**
   * GPGLL is 4, not 3, and the values double per constant up to 8388608 (1 << 23) for GPROT.
   */
  NMEA_TYPE_GPGLL(4),
  NMEA_TYPE_GPGST(8),
  NMEA_TYPE_GPGSV(16),
  NMEA_TYPE_GPRMC(32),
  NMEA_TYPE_GPVTG(64),
  NMEA_TYPE_GPZDA(128),
  NMEA_TYPE_GPALM(256),
  NMEA_TYPE_GPRMB(512),
  NMEA_TYPE_GPGRS(1024),
  NMEA_TYPE_PTNL_PJK(2048),
  NMEA_TYPE_PTNL_PJT(4096),
  NMEA_TYPE_GPGNS(8192),
  NMEA_TYPE_GPRRE(16384),
  NMEA_TYPE_GPADV(32768),
  NMEA_TYPE_GPGBS(65536),
  NMEA_TYPE_GPHDT(131072),
  NMEA_TYPE_PTNL_AVR(262144),
  NMEA_TYPE_PTNL_BPQ(524288),
  NMEA_TYPE_PTNL_GGK(1048576),
  NMEA_TYPE_PTNL_VGK(2097152),
  NMEA_TYPE_PTNL_VHD(4194304),
  NMEA_TYPE_GPROT(8388608),
  /**
   * 0x80000000 does not fit in a positive int, so this constant's swigValue() is -2147483648.
   */
  NMEA_TYPE_ALL(0x80000000);

  private final int swigValue;

  CHC_NMEA_TYPE(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  public static CHC_NMEA_TYPE swigToEnum(int swigValue) {
    // Only exact values match, so a mask such as GPGGA | GPGSA = 3 throws.
    for (CHC_NMEA_TYPE e : values()) {
      if (e.swigValue == swigValue) return e;
    }
    throw new IllegalArgumentException("No enum " + CHC_NMEA_TYPE.class + " with value " + swigValue);
  }
}
