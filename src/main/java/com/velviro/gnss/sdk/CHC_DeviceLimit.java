/*
 * Wraps a native record holding an allowConnect flag and a pn string. The Java object keeps only a
 * pointer and an ownership flag, and every getter and setter goes straight through
 * CHC_ReceiverJNI, so no field value is cached on the Java side.
 */
package com.velviro.gnss.sdk;

public class CHC_DeviceLimit {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CHC_DeviceLimit(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CHC_DeviceLimit obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Ownership is cleared before the native free, so repeat calls, including the one from finalize,
   * free the record at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_DeviceLimit(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public boolean getAllowConnect() {
    return CHC_ReceiverJNI.CHC_DeviceLimit_allowConnect_get(swigCPtr, this);
  }

  public String getPn() {
    return CHC_ReceiverJNI.CHC_DeviceLimit_pn_get(swigCPtr, this);
  }

  public void setAllowConnect(boolean value) {
    CHC_ReceiverJNI.CHC_DeviceLimit_allowConnect_set(swigCPtr, this, value);
  }

  public void setPn(String value) {
    CHC_ReceiverJNI.CHC_DeviceLimit_pn_set(swigCPtr, this, value);
  }

  public CHC_DeviceLimit() {
    this(CHC_ReceiverJNI.new_CHC_DeviceLimit(), true);
  }

}
