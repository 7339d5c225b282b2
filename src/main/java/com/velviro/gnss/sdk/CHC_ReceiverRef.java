/*
 * Wraps a native receiver reference created from a device name, a receiver type and an OEM type,
 * and frees it on delete when owned; internalHandle reads a numeric handle from the native object.
 */
package com.velviro.gnss.sdk;

public class CHC_ReceiverRef {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected CHC_ReceiverRef(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(CHC_ReceiverRef obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_ReceiverRef(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public long internalHandle() {
    return CHC_ReceiverJNI.CHC_ReceiverRef_internalHandle(swigCPtr, this);
  }
  
  /**
   * Both enums are passed as their integer codes, and a null type throws NullPointerException
   * before the native constructor runs.
   */
  public CHC_ReceiverRef(String deviceName, CHC_RECEIVER_TYPE parType, CHC_OEM_TYPE oemType) {
    this(CHC_ReceiverJNI.new_CHC_ReceiverRef(deviceName, parType.swigValue(), oemType.swigValue()), true);
  }
  
}
