/*
 * Wraps a native network-status record with a CHC_NETWORK_STATUS, a CHC_NETWORK_ERROR and a long
 * count, accessed through CHC_ReceiverJNI. The enums are stored as integers and converted on each
 * call. The public constructor owns the record, and delete frees it once.
 */
package com.velviro.gnss.sdk;

public class CHC_NetworkStatus {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected CHC_NetworkStatus(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(CHC_NetworkStatus obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Clears the ownership flag before the native free, so a second call cannot free again, and then
   * zeroes the pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_NetworkStatus(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * The value must not be null, because swigValue is called on it.
   */
  public void setStatus(CHC_NETWORK_STATUS value) {
    CHC_ReceiverJNI.CHC_NetworkStatus_status_set(swigCPtr, this, value.swigValue());
  }
  
  public CHC_NETWORK_STATUS getStatus() {
    return CHC_NETWORK_STATUS.swigToEnum(CHC_ReceiverJNI.CHC_NetworkStatus_status_get(swigCPtr, this));
  }
  
  public void setError(CHC_NETWORK_ERROR value) {
    CHC_ReceiverJNI.CHC_NetworkStatus_error_set(swigCPtr, this, value.swigValue());
  }

  /**
   * Converts the native integer to a CHC_NETWORK_ERROR with swigToEnum.
   */
  public CHC_NETWORK_ERROR getError() {
    return CHC_NETWORK_ERROR.swigToEnum(CHC_ReceiverJNI.CHC_NetworkStatus_error_get(swigCPtr, this));
  }

  /**
   * Passed through as a long, without checks here.
   */
  public void setCount(long value) {
    CHC_ReceiverJNI.CHC_NetworkStatus_count_set(swigCPtr, this, value);
  }
  
  public long getCount() {
    return CHC_ReceiverJNI.CHC_NetworkStatus_count_get(swigCPtr, this);   
  }

  public CHC_NetworkStatus() {
    this(CHC_ReceiverJNI.new_CHC_NetworkStatus(), true);
  }
}
