/*
 * Converts rate settings between Java constants and native ints: swigValue() sends one down, and
 * swigToEnum reads one back.
 */
package com.velviro.gnss.sdk;

/**
 * SWIG enum of the receiver SDK: each constant carries its native value.
 */
public enum CHC_DATA_FREQUENCY {
  /**
   * Codes run without gaps from 0x00 here to 0x12 on the last constant, in declaration order.
   */
  DATA_FREQUENCY_OFF(0x00),
  DATA_FREQUENCY_ONCE(0x01),
  DATA_FREQUENCY_AUTO(0x02),
  DATA_FREQUENCY_50HZ(0x03),
  DATA_FREQUENCY_20HZ(0x04),
  DATA_FREQUENCY_10HZ(0x05),
  DATA_FREQUENCY_5HZ(0x06),
  DATA_FREQUENCY_2HZ(0x07),
  DATA_FREQUENCY_1HZ(0x08),
  DATA_FREQUENCY_2S(0x09),
  DATA_FREQUENCY_5S(0x0a),
  DATA_FREQUENCY_10S(0x0b),
  DATA_FREQUENCY_15S(0x0c),
  DATA_FREQUENCY_20S(0x0d),
  DATA_FREQUENCY_25S(0x0e),
  DATA_FREQUENCY_30S(0x0f),
  DATA_FREQUENCY_1M(0x10),
  DATA_FREQUENCY_5M(0x11),
  DATA_FREQUENCY_10M(0x12);

  private final int swigValue;

  CHC_DATA_FREQUENCY(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  public static CHC_DATA_FREQUENCY swigToEnum(int swigValue) {
    // Example: swigToEnum(0x05) scans until DATA_FREQUENCY_10HZ and returns it, while 0x13 matches
    // nothing and falls through to the throw.
    for (CHC_DATA_FREQUENCY e : values()) {
      if (e.swigValue == swigValue) return e;
    }
    throw new IllegalArgumentException("No enum " + CHC_DATA_FREQUENCY.class + " with value " + swigValue);
  }
}
