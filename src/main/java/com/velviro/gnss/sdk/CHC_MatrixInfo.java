/*
 * Wraps a native matrix record holding an epoch number, six float entries (xx, xy, xz, yy, yz,
 * zz), a unit variance and an RMS value. Every getter and setter reads or writes native memory
 * through CHC_ReceiverJNI using the stored pointer, so nothing is cached in Java. The public
 * constructor allocates and owns the record, and delete or finalize frees it once.
 */
package com.velviro.gnss.sdk;

public class CHC_MatrixInfo {
  /**
   * Native record address, or 0 once delete has run.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected CHC_MatrixInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(CHC_MatrixInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Clears ownership before freeing and zeroes the pointer afterwards, so repeated calls,
   * including the one from finalize, free nothing twice. Wrappers built with ownership false skip
   * the native free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_MatrixInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setEpochNum(int value) {
    CHC_ReceiverJNI.CHC_MatrixInfo_epochNum_set(swigCPtr, this, value); 
  }

  public  int getEpochNum() {
    return CHC_ReceiverJNI.CHC_MatrixInfo_epochNum_get(swigCPtr, this);
  }

  /**
   * Values pass straight through as Java float, and no validation is done here.
   */
  public void setXx(float value) {
    CHC_ReceiverJNI.CHC_MatrixInfo_xx_set(swigCPtr, this, value);
  }

  public float getXx() {
    return CHC_ReceiverJNI.CHC_MatrixInfo_xx_get(swigCPtr, this);  
  }

  public void setXy(float value) {
    CHC_ReceiverJNI.CHC_MatrixInfo_xy_set(swigCPtr, this, value); 
  }

  public float getXy() {
    return CHC_ReceiverJNI.CHC_MatrixInfo_xy_get(swigCPtr, this);
  }

  public void setXz(float value) {
    CHC_ReceiverJNI.CHC_MatrixInfo_xz_set(swigCPtr, this, value); 
  }

  public float getXz() {
    return CHC_ReceiverJNI.CHC_MatrixInfo_xz_get(swigCPtr, this);      
  }

  public void setYy(float value) {
    CHC_ReceiverJNI.CHC_MatrixInfo_yy_set(swigCPtr, this, value);
  }

  public float getYy() {
    return CHC_ReceiverJNI.CHC_MatrixInfo_yy_get(swigCPtr, this);
  }

  public void setYz(float value) {
    CHC_ReceiverJNI.CHC_MatrixInfo_yz_set(swigCPtr, this, value);
  }

  public float getYz() {
    return CHC_ReceiverJNI.CHC_MatrixInfo_yz_get(swigCPtr, this);  
  }

  public void setZz(float value) {
    CHC_ReceiverJNI.CHC_MatrixInfo_zz_set(swigCPtr, this, value);
  }

  public float getZz() {
    return CHC_ReceiverJNI.CHC_MatrixInfo_zz_get(swigCPtr, this);
  }

  public void setUnitVariance(float value) {
    CHC_ReceiverJNI.CHC_MatrixInfo_unitVariance_set(swigCPtr, this, value);
  }

  public float getUnitVariance() {
    return CHC_ReceiverJNI.CHC_MatrixInfo_unitVariance_get(swigCPtr, this); 
  }

  public void setRms(float value) {
    CHC_ReceiverJNI.CHC_MatrixInfo_rms_set(swigCPtr, this, value);
  }

  public float getRms() {
    return CHC_ReceiverJNI.CHC_MatrixInfo_rms_get(swigCPtr, this);
  }

  /**
   * Allocates a new native record and passes ownership true, so this wrapper is the one that frees
   * it.
   */
  public CHC_MatrixInfo() {
    this(CHC_ReceiverJNI.new_CHC_MatrixInfo(), true);
  }
}
