/*
 * Wraps a native record with two int fields, control status and tilt-measure status, read and
 * written through CHC_ReceiverJNI. Nothing is cached in Java. The public constructor owns the
 * record, and delete or finalize frees it once.
 */
package com.velviro.gnss.sdk;

public class CHC_NoneMagneticStatus {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected CHC_NoneMagneticStatus(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(CHC_NoneMagneticStatus obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Repeat calls are harmless: ownership is cleared first and the pointer is zeroed afterwards.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_NoneMagneticStatus(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * Both status fields take plain ints, and no range check happens on this side.
   */
  public void setControlStatus(int value) {
    CHC_ReceiverJNI.CHC_NoneMagneticStatus_controlStatus_set(swigCPtr, this, value);
  }
  
  public  int getControlStatus() {
    return CHC_ReceiverJNI.CHC_NoneMagneticStatus_controlStatus_get(swigCPtr, this);  
  }

  public void setTiltMeasureStatus(int value) {
    CHC_ReceiverJNI.CHC_NoneMagneticStatus_tiltMeasureStatus_set(swigCPtr, this, value); 
  }

  public int getTiltMeasureStatus() {
    return CHC_ReceiverJNI.CHC_NoneMagneticStatus_tiltMeasureStatus_get(swigCPtr, this); 
  }

  /**
   * Allocates the native record and marks this wrapper as its owner.
   */
  public CHC_NoneMagneticStatus() {
    this(CHC_ReceiverJNI.new_CHC_NoneMagneticStatus(), true);
  }
}
