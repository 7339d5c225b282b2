/*
 * Wraps a native network connection record holding a nested address-port struct, a base id string
 * and a protocol enum, all accessed through CHC_ReceiverJNI by native address.
 */
package com.velviro.gnss.sdk;

public class CHC_GPRSInfo {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected CHC_GPRSInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CHC_GPRSInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_GPRSInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public CHC_AddressPort getAddressPort() {
    // A zero address yields null; otherwise the wrapper is built with ownership false, so deleting
    // it only zeroes its own pointer and never frees the native memory.
    long cPtr = CHC_ReceiverJNI.CHC_GPRSInfo_addressPort_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CHC_AddressPort(cPtr, false);
  }

  public String getBaseId() {
    return CHC_ReceiverJNI.CHC_GPRSInfo_baseId_get(swigCPtr, this);
  }

  public CHC_NETWORK_PROTOCOL getProtocol() {
    return CHC_NETWORK_PROTOCOL.swigToEnum(CHC_ReceiverJNI.CHC_GPRSInfo_protocol_get(swigCPtr, this));
  }

  public void setAddressPort(CHC_AddressPort value) {
    // getCPtr turns a null value into address 0, and the Java object is passed along with its
    // address.
    CHC_ReceiverJNI.CHC_GPRSInfo_addressPort_set(swigCPtr, this, CHC_AddressPort.getCPtr(value), value);
  }

  public void setBaseId(String value) {
    CHC_ReceiverJNI.CHC_GPRSInfo_baseId_set(swigCPtr, this, value);
  }

  public void setProtocol(CHC_NETWORK_PROTOCOL value) {
    CHC_ReceiverJNI.CHC_GPRSInfo_protocol_set(swigCPtr, this, value.swigValue());
  }

  public CHC_GPRSInfo() {
    this(CHC_ReceiverJNI.new_CHC_GPRSInfo(), true);
  }

}
