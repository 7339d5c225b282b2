/*
 * Decodes sensor state ints from native code into constants and encodes them back through
 * swigValue().
 */
package com.velviro.gnss.sdk;

/**
 * SWIG enum of the receiver SDK: each constant carries its native value.
 */
public enum CHC_EBUBBLE_SENSOR_STATUS {
  /**
   * Codes are contiguous from 0 to 6, so any int outside that range makes swigToEnum throw.
   */
  EBUBBLE_SENSOR_STATUS_EFFECTIVE(0x00),
  EBUBBLE_SENSOR_STATUS_NONEEFFECTIVE(0x01),
  EBUBBLE_SENSOR_STATUS_CALIBRATING(0x02),
  EBUBBLE_SENSOR_STATUS_CALIBRATED_FAILED(0x03),
  EBUBBLE_SENSOR_STATUS_CALIBRATING_EBUBBLE(0x04),
  EBUBBLE_SENSOR_STATUS_CALIBRATING_MAGNETOMETER(0x05),
  EBUBBLE_SENSOR_STATUS_CALIBRATING_MAGNETIC_DISTURBANCE(0x06);

  private final int swigValue;

  CHC_EBUBBLE_SENSOR_STATUS(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  public static CHC_EBUBBLE_SENSOR_STATUS swigToEnum(int swigValue) {
    // Example: a native 2 stops the scan at EBUBBLE_SENSOR_STATUS_CALIBRATING.
    for (CHC_EBUBBLE_SENSOR_STATUS e : values()) {
      if (e.swigValue == swigValue) return e;
    }
    throw new IllegalArgumentException("No enum " + CHC_EBUBBLE_SENSOR_STATUS.class + " with value " + swigValue);
  }
}
