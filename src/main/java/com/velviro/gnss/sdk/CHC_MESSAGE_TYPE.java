/*
 * Maps message category constants to the native ints 0 to 5 and back.
 */
package com.velviro.gnss.sdk;

/**
 * SWIG enum of the receiver SDK: each constant carries its native value.
 */
public enum CHC_MESSAGE_TYPE {
  /**
   * Codes are contiguous in declaration order; for example, swigToEnum(4) returns
   * MESSAGE_TYPE_NETLINK.
   */
  MESSAGE_TYPE_SYSTEM(0),
  MESSAGE_TYPE_GNSS(1),
  MESSAGE_TYPE_RADIO(2),
  MESSAGE_TYPE_MODEM(3),
  MESSAGE_TYPE_NETLINK(4),
  MESSAGE_TYPE_WIFI(5);

  private final int swigValue;

  CHC_MESSAGE_TYPE(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  public static CHC_MESSAGE_TYPE swigToEnum(int swigValue) {
    for (CHC_MESSAGE_TYPE e : values()) {
      if (e.swigValue == swigValue) return e;
    }
    // Any int outside 0 to 5 ends here.
    throw new IllegalArgumentException("No enum " + CHC_MESSAGE_TYPE.class + " with value " + swigValue);
  }
}
