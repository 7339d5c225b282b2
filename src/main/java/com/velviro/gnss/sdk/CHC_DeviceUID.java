/*
 * Wraps a native record with one uid string. Reads and writes go through CHC_ReceiverJNI on each
 * call, and the no-argument constructor allocates the record and owns it.
 */
package com.velviro.gnss.sdk;

public class CHC_DeviceUID {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * With cMemoryOwn false, delete only forgets the pointer and never frees it.
   */
  protected CHC_DeviceUID(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CHC_DeviceUID obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_DeviceUID(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public String getUid() {
    return CHC_ReceiverJNI.CHC_DeviceUID_uid_get(swigCPtr, this);
  }

  public void setUid(String value) {
    CHC_ReceiverJNI.CHC_DeviceUID_uid_set(swigCPtr, this, value);
  }

  public CHC_DeviceUID() {
    this(CHC_ReceiverJNI.new_CHC_DeviceUID(), true);
  }

}
