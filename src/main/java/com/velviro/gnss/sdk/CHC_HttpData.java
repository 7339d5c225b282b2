/*
 * Carries one HTTP exchange record kept in native memory: target address, payload text and its
 * size, page size, device and request ids, timeout and a network status. Accessors forward to
 * CHC_ReceiverJNI using the pointer swigCPtr, and the enum-typed status is converted to and from
 * its integer form at that boundary.
 */
package com.velviro.gnss.sdk;

public class CHC_HttpData {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  protected CHC_HttpData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(CHC_HttpData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_HttpData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  @Override
  protected void finalize() {
    delete();
  }
  
  public CHC_AddressPort getAddr() {
    long cPtr = CHC_ReceiverJNI.CHC_HttpData_addr_get(swigCPtr, this);
    // The returned address wrapper is built with false as its ownership flag, so deleting it frees
    // nothing; a zero pointer comes back as null.
    return (cPtr == 0) ? null : new CHC_AddressPort(cPtr, false);
  }
  
  public String getData() {
    return CHC_ReceiverJNI.CHC_HttpData_data_get(swigCPtr, this);
  }
  
  public long getData_size() {
    return CHC_ReceiverJNI.CHC_HttpData_data_size_get(swigCPtr, this);
  }
  
  public long getDeviceId() {
    return CHC_ReceiverJNI.CHC_HttpData_deviceId_get(swigCPtr, this);
  }
  
  public CHC_NETDATA_STATUS getNet_status() {
    return CHC_NETDATA_STATUS.swigToEnum(CHC_ReceiverJNI.CHC_HttpData_net_status_get(swigCPtr, this));
  }
  
  public long getPage_size() {
    return CHC_ReceiverJNI.CHC_HttpData_page_size_get(swigCPtr, this);
  }
  
  public short getRequesId() {
    return CHC_ReceiverJNI.CHC_HttpData_requesId_get(swigCPtr, this);
  }
  
  public long getTimeOut() {
    return CHC_ReceiverJNI.CHC_HttpData_timeOut_get(swigCPtr, this);
  }
  
  public void setAddr(CHC_AddressPort value) {
    // Passing the value object alongside its pointer keeps that object reachable until the native
    // call returns, so its finalizer cannot free the pointer mid-call; a null value goes down as
    // pointer 0.
    CHC_ReceiverJNI.CHC_HttpData_addr_set(swigCPtr, this, CHC_AddressPort.getCPtr(value), value);
  }
  
  public void setData(String value) {
    CHC_ReceiverJNI.CHC_HttpData_data_set(swigCPtr, this, value);
  }
  
  public void setData_size(long value) {
    CHC_ReceiverJNI.CHC_HttpData_data_size_set(swigCPtr, this, value);
  }
  
  public void setDeviceId(long value) {
    CHC_ReceiverJNI.CHC_HttpData_deviceId_set(swigCPtr, this, value);
  }
  
  public void setNet_status(CHC_NETDATA_STATUS value) {
    // Calls swigValue() on the argument before the native call, so a null status throws
    // NullPointerException and the record is left unchanged.
    CHC_ReceiverJNI.CHC_HttpData_net_status_set(swigCPtr, this, value.swigValue());
  }
  
  public void setPage_size(long value) {
    CHC_ReceiverJNI.CHC_HttpData_page_size_set(swigCPtr, this, value);
  }
  
  public void setRequesId(short value) {
    CHC_ReceiverJNI.CHC_HttpData_requesId_set(swigCPtr, this, value);
  }
  
  public void setTimeOut(long value) {
    CHC_ReceiverJNI.CHC_HttpData_timeOut_set(swigCPtr, this, value);
  }
  
  public CHC_HttpData() {
    this(CHC_ReceiverJNI.new_CHC_HttpData(), true);
  }
  
}
