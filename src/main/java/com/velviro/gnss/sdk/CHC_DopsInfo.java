/*
 * Wraps a native record of five double values named gDop, hDop, pDop, tDop and vDop. The Java
 * object stores only the pointer and the ownership flag. Each getter or setter crosses into native
 * code, so a value read reflects the native record at that moment.
 */
package com.velviro.gnss.sdk;

public class CHC_DopsInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CHC_DopsInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CHC_DopsInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * After this runs, swigCPtr is 0, so getCPtr reports 0 and any later getter passes a zero
   * pointer to native code.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_DopsInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Frees an owned record when the collector finalizes the wrapper, if delete was never called.
   */
  protected void finalize() {
    delete();
  }

  public double getGDop() {
    return CHC_ReceiverJNI.CHC_DopsInfo_gDop_get(swigCPtr, this);
  }

  public double getHDop() {
    return CHC_ReceiverJNI.CHC_DopsInfo_hDop_get(swigCPtr, this);
  }

  public double getPDop() {
    return CHC_ReceiverJNI.CHC_DopsInfo_pDop_get(swigCPtr, this);
  }

  public double getTDop() {
    return CHC_ReceiverJNI.CHC_DopsInfo_tDop_get(swigCPtr, this);
  }

  public double getVDop() {
    return CHC_ReceiverJNI.CHC_DopsInfo_vDop_get(swigCPtr, this);
  }

  public void setGDop(double value) {
    CHC_ReceiverJNI.CHC_DopsInfo_gDop_set(swigCPtr, this, value);
  }

  public void setHDop(double value) {
    CHC_ReceiverJNI.CHC_DopsInfo_hDop_set(swigCPtr, this, value);
  }

  public void setPDop(double value) {
    CHC_ReceiverJNI.CHC_DopsInfo_pDop_set(swigCPtr, this, value);
  }

  public void setTDop(double value) {
    CHC_ReceiverJNI.CHC_DopsInfo_tDop_set(swigCPtr, this, value);
  }

  public void setVDop(double value) {
    CHC_ReceiverJNI.CHC_DopsInfo_vDop_set(swigCPtr, this, value);
  }

  public CHC_DopsInfo() {
    this(CHC_ReceiverJNI.new_CHC_DopsInfo(), true);
  }

}
