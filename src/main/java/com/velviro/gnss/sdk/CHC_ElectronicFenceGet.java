/*
 * Wraps a native record of three short values (deviceStatus, electronicFenceEnable and
 * electronicFenceStatus), read and written through CHC_ReceiverJNI on every call with no Java-side
 * copy.
 */
package com.velviro.gnss.sdk;

public class CHC_ElectronicFenceGet {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * Takes an existing pointer. With cMemoryOwn true, delete will free it; with false, the pointer
   * is only forgotten.
   */
  protected CHC_ElectronicFenceGet(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CHC_ElectronicFenceGet obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Ownership is cleared before the native free and the pointer is zeroed after it, so a second
   * delete, or finalize after an explicit delete, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_ElectronicFenceGet(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public short getDeviceStatus() {
    return CHC_ReceiverJNI.CHC_ElectronicFenceGet_deviceStatus_get(swigCPtr, this);
  }

  public short getElectronicFenceEnable() {
    return CHC_ReceiverJNI.CHC_ElectronicFenceGet_electronicFenceEnable_get(swigCPtr, this);
  }

  public short getElectronicFenceStatus() {
    return CHC_ReceiverJNI.CHC_ElectronicFenceGet_electronicFenceStatus_get(swigCPtr, this);
  }

  public void setDeviceStatus(short value) {
    CHC_ReceiverJNI.CHC_ElectronicFenceGet_deviceStatus_set(swigCPtr, this, value);
  }

  public void setElectronicFenceEnable(short value) {
    CHC_ReceiverJNI.CHC_ElectronicFenceGet_electronicFenceEnable_set(swigCPtr, this, value);
  }

  public void setElectronicFenceStatus(short value) {
    CHC_ReceiverJNI.CHC_ElectronicFenceGet_electronicFenceStatus_set(swigCPtr, this, value);
  }

  /**
   * Allocates a new record natively and marks this wrapper as its owner.
   */
  public CHC_ElectronicFenceGet() {
    this(CHC_ReceiverJNI.new_CHC_ElectronicFenceGet(), true);
  }

}
