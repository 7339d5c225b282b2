/*
 * Maps the data-kind constants to and from the native ints passed through JNI: swigValue() is used
 * for calls down, and swigToEnum for values coming back.
 */
package com.velviro.gnss.sdk;

/**
 * SWIG enum of the receiver SDK: each constant carries its native value.
 */
public enum CHC_GNSS_DATA {
  /**
   * Codes run contiguously from 0 here to 48 on the last constant; ZERO and NONE are separate
   * constants with the values 0 and 1.
   */
  GNSS_DATA_ZERO(0),
  GNSS_DATA_NONE(1),
  GNSS_DATA_CMR(2),
  GNSS_DATA_CMR_PLUS(3),
  GNSS_DATA_SCMR(4),
  GNSS_DATA_RTCM(5),
  GNSS_DATA_RTCMV3(6),
  GNSS_DATA_RTCMV32(7),
  GNSS_DATA_RTD(8),
  GNSS_DATA_RTCA(9),
  GNSS_DATA_RAW(10),
  GNSS_DATA_EPH(11),
  /**
   * Example: swigToEnum(12) returns GNSS_DATA_GGA, and GNSS_DATA_GGA.swigValue() returns 12.
   */
  GNSS_DATA_GGA(12),
  GNSS_DATA_GSV(13),
  GNSS_DATA_BLH(14),
  GNSS_DATA_TIME(15),
  GNSS_DATA_DOP(16),
  GNSS_DATA_SV_TRACK(17),
  GNSS_DATA_BASE_POSITION(18),
  GNSS_DATA_VOLT(19),
  GNSS_DATA_PRE(20),
  GNSS_DATA_POSINFO(21),
  GNSS_DATA_GSENSOR(22),
  GNSS_DATA_RAW2(23),
  GNSS_DATA_EPH2(24),
  GNSS_DATA_GSA(25),
  GNSS_DATA_GST(26),
  GNSS_DATA_RMC(27),
  GNSS_DATA_GLL(28),
  GNSS_DATA_VTG(29),
  GNSS_DATA_ZDA(30),
  GNSS_DATA_GRS(31),
  GNSS_DATA_PJK(32),
  GNSS_DATA_PJT(33),
  GNSS_DATA_MAGNETOMETER(34),
  GNSS_DATA_ADV(35),
  GNSS_DATA_GBS(36),
  GNSS_DATA_HDT(37),
  GNSS_DATA_AVR(38),
  GNSS_DATA_BPQ(39),
  GNSS_DATA_GGK(40),
  GNSS_DATA_VGK(41),
  GNSS_DATA_VHD(42),
  GNSS_DATA_ROT(43),
  GNSS_DATA_ALM(44),
  GNSS_DATA_RMB(45),
  GNSS_DATA_GNS(46),
  GNSS_DATA_RRE(47),
  GNSS_DATA_NOVATELX(48);

  private final int swigValue;

  CHC_GNSS_DATA(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  public static CHC_GNSS_DATA swigToEnum(int swigValue) {
    // The scan is linear over 49 constants, and a value such as 49 or -1 reaches the throw.
    for (CHC_GNSS_DATA e : values()) {
      if (e.swigValue == swigValue) return e;
    }
    throw new IllegalArgumentException("No enum " + CHC_GNSS_DATA.class + " with value " + swigValue);
  }
}
