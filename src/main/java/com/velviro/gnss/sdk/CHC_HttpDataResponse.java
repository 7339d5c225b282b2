/*
 * Wraps a native response record holding a device id, a request id and a result code, each read
 * and written through CHC_ReceiverJNI by the pointer swigCPtr.
 */
package com.velviro.gnss.sdk;

public class CHC_HttpDataResponse {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  protected CHC_HttpDataResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(CHC_HttpDataResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Idempotent: ownership is dropped before the native free and the pointer zeroed after, so
   * repeated calls or the later finalizer do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_HttpDataResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  @Override
  protected void finalize() {
    delete();
  }
  
  public long getDevice_id() {
    return CHC_ReceiverJNI.CHC_HttpDataResponse_device_id_get(swigCPtr, this);
  }
  
  public short getRequest_id() {
    return CHC_ReceiverJNI.CHC_HttpDataResponse_request_id_get(swigCPtr, this);
  }
  
  public short getResult() {
    return CHC_ReceiverJNI.CHC_HttpDataResponse_result_get(swigCPtr, this);
  }
  
  public void setDevice_id(long value) {
    CHC_ReceiverJNI.CHC_HttpDataResponse_device_id_set(swigCPtr, this, value);
  }
  
  public void setRequest_id(short value) {
    CHC_ReceiverJNI.CHC_HttpDataResponse_request_id_set(swigCPtr, this, value);
  }
  
  public void setResult(short value) {
    CHC_ReceiverJNI.CHC_HttpDataResponse_result_set(swigCPtr, this, value);
  }
  
  public CHC_HttpDataResponse() {
    // Allocates a fresh native record and marks this wrapper as its owner, so delete() or the
    // finalizer frees it.
    this(CHC_ReceiverJNI.new_CHC_HttpDataResponse(), true);
  }
  
}
