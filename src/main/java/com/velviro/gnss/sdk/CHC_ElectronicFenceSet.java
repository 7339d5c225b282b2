/*
 * Wraps a native record with a single short deviceEnable field. The public constructor allocates
 * and owns it, and delete or finalize frees it once.
 */
package com.velviro.gnss.sdk;

public class CHC_ElectronicFenceSet {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CHC_ElectronicFenceSet(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Gives the raw pointer, or 0 for null or an already deleted object.
   */
  protected static long getCPtr(CHC_ElectronicFenceSet obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_ElectronicFenceSet(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  /**
   * Reads the current native value on each call; nothing is cached.
   */
  public short getDeviceEnable() {
    return CHC_ReceiverJNI.CHC_ElectronicFenceSet_deviceEnable_get(swigCPtr, this);
  }

  public void setDeviceEnable(short value) {
    CHC_ReceiverJNI.CHC_ElectronicFenceSet_deviceEnable_set(swigCPtr, this, value);
  }

  public CHC_ElectronicFenceSet() {
    this(CHC_ReceiverJNI.new_CHC_ElectronicFenceSet(), true);
  }

}
