/*
 * Wraps a native position record with b and l as doubles and h as a float, each accessed through
 * CHC_ReceiverJNI by struct address. Instances from the public constructor own the struct, while
 * CHC_BasePositionInfoArray builds non-owning ones.
 */
package com.velviro.gnss.sdk;

public class CHC_BasePositionInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected CHC_BasePositionInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(CHC_BasePositionInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_BasePositionInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public double getB() {
    return CHC_ReceiverJNI.CHC_BasePositionInfo_b_get(swigCPtr, this);
  }

  public float getH() {
    // h is single precision, unlike b and l, so a double passed to setH must first be cast to
    // float and loses precision.
    return CHC_ReceiverJNI.CHC_BasePositionInfo_h_get(swigCPtr, this);
  }

  public double getL() {
    return CHC_ReceiverJNI.CHC_BasePositionInfo_l_get(swigCPtr, this);
  }

  public void setB(double value) {
    CHC_ReceiverJNI.CHC_BasePositionInfo_b_set(swigCPtr, this, value);
  }

  public void setH(float value) {
    CHC_ReceiverJNI.CHC_BasePositionInfo_h_set(swigCPtr, this, value);
  }

  public void setL(double value) {
    CHC_ReceiverJNI.CHC_BasePositionInfo_l_set(swigCPtr, this, value);
  }

  public CHC_BasePositionInfo() {
    this(CHC_ReceiverJNI.new_CHC_BasePositionInfo(), true);
  }

}
