/*
 * Gives named device features fixed int codes, each a distinct power of two from 16 to 32768, and
 * converts codes back into constants.
 */
package com.velviro.gnss.sdk;

public enum CHC_DeviceFunctionEnum {
  AdaptiveWorkModeSupport(16),
  BTNetShareSUpport(32),
  AdaptiveCorsSupport(64),
  SnKeySupport(128),
  ExpireSupport(256),
  FirmwareUpdateSupport(512),
  PDADiffSupport(1024),
  SixSvTrackSupport(2048),
  ARSupport(8192),
  NewWorkModeResponseSupport(16384),
  RtkTimeout(32768);
  
  private final int swigValue;
  
  public static CHC_DeviceFunctionEnum swigToEnum(int value) {
    CHC_DeviceFunctionEnum[] enumConstants = 
		CHC_DeviceFunctionEnum.class.getEnumConstants();
    // The fast path only works when a code equals its own position. Here every code is at least 16
    // and there are 11 constants, so 16 < 11 fails and every lookup scans.
    if (value < enumConstants.length && value >= 0 && enumConstants[value].swigValue == value)
      return enumConstants[value]; 
    for (CHC_DeviceFunctionEnum function : enumConstants) {
      if (function.swigValue == value)
        return function; 
    } 
    // Codes that match no constant throw, including 0 and sums such as 48.
    throw new IllegalArgumentException("No enum " + CHC_DeviceFunctionEnum.class + " with value " + value);
  }
  
  public final int swigValue() {
    return this.swigValue;
  }
  
  CHC_DeviceFunctionEnum() {
    this.swigValue = SwigNext.next++;
  }
  
  CHC_DeviceFunctionEnum(int swigValue) {
    this.swigValue = swigValue;
    // Stores one past this code so a later constant given no value would take it. After
    // RtkTimeout(32768), next is 32769.
    SwigNext.next = swigValue + 1;
  }
  
  CHC_DeviceFunctionEnum(CHC_DeviceFunctionEnum function) {
    this.swigValue = function.swigValue;
    SwigNext.next = this.swigValue + 1;
  }
  
  private static class SwigNext {
    private static int next = 0;
  }
}
