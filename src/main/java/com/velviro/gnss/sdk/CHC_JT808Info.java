/*
 * Wraps a native JT808 settings record: address and port, phone number, an open flag, a frequency
 * and a protocol choice. Accessors forward to CHC_ReceiverJNI with the pointer swigCPtr,
 * converting the two enum fields to and from their integer form at the boundary.
 */
package com.velviro.gnss.sdk;

public class CHC_JT808Info {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  protected CHC_JT808Info(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(CHC_JT808Info obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_JT808Info(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  @Override
  protected void finalize() {
    delete();
  }
  
  public String getAddress() {
    return CHC_ReceiverJNI.CHC_JT808Info_address_get(swigCPtr, this);
  }
  
  public CHC_DATA_FREQUENCY getFreq() {
    // The integer read from native code is mapped to a CHC_DATA_FREQUENCY constant by swigToEnum.
    return CHC_DATA_FREQUENCY.swigToEnum(CHC_ReceiverJNI.CHC_JT808Info_freq_get(swigCPtr, this));
  }
  
  public short getOpen() {
    return CHC_ReceiverJNI.CHC_JT808Info_open_get(swigCPtr, this);
  }
  
  public String getPhoneNum() {
    return CHC_ReceiverJNI.CHC_JT808Info_phoneNum_get(swigCPtr, this);
  }
  
  public int getPort() {
    return CHC_ReceiverJNI.CHC_JT808Info_port_get(swigCPtr, this);
  }
  
  public CHC_NETLINK_JT808_PROTOCOL getProtocol() {
    return CHC_NETLINK_JT808_PROTOCOL.swigToEnum(CHC_ReceiverJNI.CHC_JT808Info_protocol_get(swigCPtr, this));
  }
  
  public void setAddress(String value) {
    CHC_ReceiverJNI.CHC_JT808Info_address_set(swigCPtr, this, value);
  }
  
  public void setFreq(CHC_DATA_FREQUENCY value) {
    // swigValue() is called first, so passing null throws NullPointerException before anything
    // reaches native code.
    CHC_ReceiverJNI.CHC_JT808Info_freq_set(swigCPtr, this, value.swigValue());
  }
  
  public void setOpen(short value) {
    CHC_ReceiverJNI.CHC_JT808Info_open_set(swigCPtr, this, value);
  }
  
  public void setPhoneNum(String value) {
    CHC_ReceiverJNI.CHC_JT808Info_phoneNum_set(swigCPtr, this, value);
  }
  
  public void setPort(int value) {
    CHC_ReceiverJNI.CHC_JT808Info_port_set(swigCPtr, this, value);
  }
  
  public void setProtocol(CHC_NETLINK_JT808_PROTOCOL value) {
    CHC_ReceiverJNI.CHC_JT808Info_protocol_set(swigCPtr, this, value.swigValue());
  }
  
  public CHC_JT808Info() {
    // Allocates a new native record owned by this wrapper; the protected constructor instead
    // adopts an existing pointer with ownership chosen by the caller.
    this(CHC_ReceiverJNI.new_CHC_JT808Info(), true);
  }
  
}
