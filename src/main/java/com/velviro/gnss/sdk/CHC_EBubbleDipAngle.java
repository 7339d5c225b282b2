/*
 * Wraps a native record of three integer angles (azimuth, pitch and roll) and two float values,
 * magDis and magVar, whose accessors read and write the native fields directly. Instances come
 * either from the public constructor, which allocates and owns the record, or from the protected
 * one, which CHC_EBubbleInfo.getAngle uses with ownership off.
 */
package com.velviro.gnss.sdk;

public class CHC_EBubbleDipAngle {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CHC_EBubbleDipAngle(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, which lets callers such as CHC_EBubbleInfo.setAngle pass a missing value
   * through as a zero pointer.
   */
  protected static long getCPtr(CHC_EBubbleDipAngle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * For a non-owning view this only zeroes the pointer, and the native record stays alive.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_EBubbleDipAngle(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public int getAzimuthAngle() {
    return CHC_ReceiverJNI.CHC_EBubbleDipAngle_azimuthAngle_get(swigCPtr, this);
  }

  public float getMagDis() {
    return CHC_ReceiverJNI.CHC_EBubbleDipAngle_magDis_get(swigCPtr, this);
  }

  public float getMagVar() {
    return CHC_ReceiverJNI.CHC_EBubbleDipAngle_magVar_get(swigCPtr, this);
  }

  public int getPitchAngle() {
    return CHC_ReceiverJNI.CHC_EBubbleDipAngle_pitchAngle_get(swigCPtr, this);
  }

  public int getRollAngle() {
    return CHC_ReceiverJNI.CHC_EBubbleDipAngle_rollAngle_get(swigCPtr, this);
  }

  public void setAzimuthAngle(int value) {
    CHC_ReceiverJNI.CHC_EBubbleDipAngle_azimuthAngle_set(swigCPtr, this, value);
  }

  public void setMagDis(float value) {
    CHC_ReceiverJNI.CHC_EBubbleDipAngle_magDis_set(swigCPtr, this, value);
  }

  public void setMagVar(float value) {
    CHC_ReceiverJNI.CHC_EBubbleDipAngle_magVar_set(swigCPtr, this, value);
  }

  public void setPitchAngle(int value) {
    CHC_ReceiverJNI.CHC_EBubbleDipAngle_pitchAngle_set(swigCPtr, this, value);
  }

  public void setRollAngle(int value) {
    CHC_ReceiverJNI.CHC_EBubbleDipAngle_rollAngle_set(swigCPtr, this, value);
  }

  public CHC_EBubbleDipAngle() {
    this(CHC_ReceiverJNI.new_CHC_EBubbleDipAngle(), true);
  }

}
