/*
 * Wraps a native ground-compensation record, reached through the pointer in swigCPtr, as a Java
 * object whose getters and setters each forward to a matching CHC_ReceiverJNI call. The record is
 * freed once, by delete() or the finalizer, and only when this wrapper owns it.
 */
package com.velviro.gnss.sdk;

public class CHC_GroundCompensateInfo {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  protected CHC_GroundCompensateInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(CHC_GroundCompensateInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Clears the ownership flag before the native free and zeroes the pointer afterwards, so a
   * second call, or the finalizer after an explicit call, never frees the record twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_GroundCompensateInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  @Override
  protected void finalize() {
    delete();
  }
  
  public CHC_Position3D getGroundCompensate() {
    long cPtr = CHC_ReceiverJNI.CHC_GroundCompensateInfo_groundCompensate_get(swigCPtr, this);
    // A zero pointer maps to null; otherwise the wrapper is built with false as its ownership
    // flag, so deleting it leaves this record's storage alone.
    return (cPtr == 0) ? null : new CHC_Position3D(cPtr, false);
  }
  
  public CHC_Position3D getPhaseCentre() {
    long cPtr = CHC_ReceiverJNI.CHC_GroundCompensateInfo_phaseCentre_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CHC_Position3D(cPtr, false);
  }
  
  public double getTiltAzi() {
    return CHC_ReceiverJNI.CHC_GroundCompensateInfo_tiltAzi_get(swigCPtr, this);
  }
  
  public double getTiltVertical() {
    return CHC_ReceiverJNI.CHC_GroundCompensateInfo_tiltVertical_get(swigCPtr, this);
  }
  
  public void setGroundCompensate(CHC_Position3D value) {
    CHC_ReceiverJNI.CHC_GroundCompensateInfo_groundCompensate_set(swigCPtr, this, CHC_Position3D.getCPtr(value), value);
  }
  
  public void setPhaseCentre(CHC_Position3D value) {
    CHC_ReceiverJNI.CHC_GroundCompensateInfo_phaseCentre_set(swigCPtr, this, CHC_Position3D.getCPtr(value), value);
  }
  
  public void setTiltAzi(double value) {
    CHC_ReceiverJNI.CHC_GroundCompensateInfo_tiltAzi_set(swigCPtr, this, value);
  }
  
  public void setTiltVertical(double value) {
    CHC_ReceiverJNI.CHC_GroundCompensateInfo_tiltVertical_set(swigCPtr, this, value);
  }
  
  public CHC_GroundCompensateInfo() {
    this(CHC_ReceiverJNI.new_CHC_GroundCompensateInfo(), true);
  }
  
}
