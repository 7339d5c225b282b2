/*
 * Wraps a native record reporting modem dial progress as a CHC_MODEM_DIAL_STATUS, a
 * CHC_MODEM_DIAL_ERROR and a long count, all reached through CHC_ReceiverJNI. The enums cross JNI
 * as integers and are mapped back with swigToEnum on read.
 */
package com.velviro.gnss.sdk;

public class CHC_ModemDialStatus {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected CHC_ModemDialStatus(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(CHC_ModemDialStatus obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Releases an owned record once and then zeroes the pointer, so finalize after an explicit
   * delete does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_ModemDialStatus(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * A null status throws NullPointerException at swigValue, before the native call.
   */
  public void setStatus(CHC_MODEM_DIAL_STATUS value) {
    CHC_ReceiverJNI.CHC_ModemDialStatus_status_set(swigCPtr, this, value.swigValue());
  }
  
  public CHC_MODEM_DIAL_STATUS getStatus() {
    return CHC_MODEM_DIAL_STATUS.swigToEnum(CHC_ReceiverJNI.CHC_ModemDialStatus_status_get(swigCPtr, this));
  }

  public void setError(CHC_MODEM_DIAL_ERROR value) {
    CHC_ReceiverJNI.CHC_ModemDialStatus_error_set(swigCPtr, this, value.swigValue());
  }
  
  /**
   * The native integer is turned back into a CHC_MODEM_DIAL_ERROR constant.
   */
  public CHC_MODEM_DIAL_ERROR getError() {
    return CHC_MODEM_DIAL_ERROR.swigToEnum(CHC_ReceiverJNI.CHC_ModemDialStatus_error_get(swigCPtr, this));
  }

  /**
   * Stored as a Java long, unchecked here.
   */
  public  void setCount(long value) {
    CHC_ReceiverJNI.CHC_ModemDialStatus_count_set(swigCPtr, this, value);
  }
 
  public long getCount() {
    return CHC_ReceiverJNI.CHC_ModemDialStatus_count_get(swigCPtr, this); 
  }

  public CHC_ModemDialStatus() {
    this(CHC_ReceiverJNI.new_CHC_ModemDialStatus(), true);
  }
}
