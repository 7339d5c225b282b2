/*
 * Converts the native ints 0 to 4 into these five constants and back.
 */
package com.velviro.gnss.sdk;

/**
 * SWIG enum of the receiver SDK: each constant carries its native value.
 */
public enum CHC_NETWORK_STATUS {
  /**
   * Codes follow declaration order; for example, a native 3 decodes to NETWORK_STATUS_LOG_ON and 4
   * to NETWORK_STATUS_LOGIN_FAILED.
   */
  NETWORK_STATUS_UNCONNECTED(0),
  NETWORK_STATUS_CONNECTING(1),
  NETWORK_STATUS_LOGGING(2),
  NETWORK_STATUS_LOG_ON(3),
  NETWORK_STATUS_LOGIN_FAILED(4);

  private final int swigValue;

  CHC_NETWORK_STATUS(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  public static CHC_NETWORK_STATUS swigToEnum(int swigValue) {
    for (CHC_NETWORK_STATUS e : values()) {
      if (e.swigValue == swigValue) return e;
    }
    // Reached by any int outside 0 to 4.
    throw new IllegalArgumentException("No enum " + CHC_NETWORK_STATUS.class + " with value " + swigValue);
  }
}
