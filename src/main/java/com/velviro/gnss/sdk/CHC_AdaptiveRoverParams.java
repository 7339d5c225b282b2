/*
 * Wraps a native parameter record that holds an address-port struct and a radio-info struct beside
 * a short flag and a serial string. Scalar and text fields go straight through CHC_ReceiverJNI.
 * The two struct fields are returned as new non-owning wrappers and are set by passing another
 * wrapper's address.
 */
package com.velviro.gnss.sdk;

public class CHC_AdaptiveRoverParams {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected CHC_AdaptiveRoverParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(CHC_AdaptiveRoverParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_AdaptiveRoverParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public CHC_AddressPort getApisAddress() {
    // A zero address yields null. Otherwise each call builds a fresh wrapper with ownership false,
    // so calling delete on it never frees native memory.
    long cPtr = CHC_ReceiverJNI.CHC_AdaptiveRoverParams_apisAddress_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CHC_AddressPort(cPtr, false);
  }

  public short getHasParam() {
    return CHC_ReceiverJNI.CHC_AdaptiveRoverParams_hasParam_get(swigCPtr, this);
  }

  public CHC_RadioInfo getRadioInfo() {
    long cPtr = CHC_ReceiverJNI.CHC_AdaptiveRoverParams_radioInfo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CHC_RadioInfo(cPtr, false);
  }

  public String getSn() {
    return CHC_ReceiverJNI.CHC_AdaptiveRoverParams_sn_get(swigCPtr, this);
  }

  public void setApisAddress(CHC_AddressPort value) {
    // Sends both the address and the wrapper. A null value is sent as address 0 through getCPtr.
    CHC_ReceiverJNI.CHC_AdaptiveRoverParams_apisAddress_set(swigCPtr, this, CHC_AddressPort.getCPtr(value), value);
  }

  public void setHasParam(short value) {
    CHC_ReceiverJNI.CHC_AdaptiveRoverParams_hasParam_set(swigCPtr, this, value);
  }

  public void setRadioInfo(CHC_RadioInfo value) {
    CHC_ReceiverJNI.CHC_AdaptiveRoverParams_radioInfo_set(swigCPtr, this, CHC_RadioInfo.getCPtr(value), value);
  }

  public void setSn(String value) {
    CHC_ReceiverJNI.CHC_AdaptiveRoverParams_sn_set(swigCPtr, this, value);
  }

  public CHC_AdaptiveRoverParams() {
    this(CHC_ReceiverJNI.new_CHC_AdaptiveRoverParams(), true);
  }

}
