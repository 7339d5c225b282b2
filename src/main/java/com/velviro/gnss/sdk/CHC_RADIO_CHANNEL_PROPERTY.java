/*
 * Value mapping with an empty constant list. Converting any native number with swigToEnum always
 * ends in IllegalArgumentException, since there is nothing to match.
 */
package com.velviro.gnss.sdk;

/**
 * SWIG enum of the receiver SDK: each constant carries its native value.
 */
public enum CHC_RADIO_CHANNEL_PROPERTY {
;

  private final int swigValue;

  CHC_RADIO_CHANNEL_PROPERTY(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  public static CHC_RADIO_CHANNEL_PROPERTY swigToEnum(int swigValue) {
    for (CHC_RADIO_CHANNEL_PROPERTY e : values()) {
      if (e.swigValue == swigValue) return e;
    }
    throw new IllegalArgumentException("No enum " + CHC_RADIO_CHANNEL_PROPERTY.class + " with value " + swigValue);
  }
}
