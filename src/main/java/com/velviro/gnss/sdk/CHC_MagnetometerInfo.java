/*
 * Wraps a native magnetometer record and exposes its progress, good-sample count, per-axis
 * readings and per-axis offsets to Java. Each accessor passes the stored pointer and this object
 * to a static CHC_ReceiverJNI call, so the values live in native memory and not in Java fields.
 * The public constructor allocates a record and owns it. delete, or finalize when it runs, frees
 * an owned record at most once.
 */
package com.velviro.gnss.sdk;

public class CHC_MagnetometerInfo {
  /**
   * Address of the native record. It is 0 after delete, or when the wrapper was built from a 0
   * pointer.
   */
  private transient long swigCPtr;
  /**
   * True only when this wrapper must free the native record. A wrapper built with false just
   * forgets the pointer on delete.
   */
  protected transient boolean swigCMemOwn;
  
  protected CHC_MagnetometerInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(CHC_MagnetometerInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * A second call does nothing, for example finalize after an explicit delete. The ownership flag
   * is cleared before the native free, and the pointer is zeroed afterwards. From then on, the
   * accessors pass 0 to the native side.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_MagnetometerInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void setProgress(short value) {
    CHC_ReceiverJNI.CHC_MagnetometerInfo_progress_set(swigCPtr, this, value);
  }
  
  public short getProgress() {
    return CHC_ReceiverJNI.CHC_MagnetometerInfo_progress_get(swigCPtr, this);
  }
  
  public void setGoodSample(short value) {
    CHC_ReceiverJNI.CHC_MagnetometerInfo_goodSample_set(swigCPtr, this, value);
  }
  
  public short getGoodSample() {
    return CHC_ReceiverJNI.CHC_MagnetometerInfo_goodSample_get(swigCPtr, this);
  }
  
  /**
   * All six axis accessors use Java short, and no range check happens on this side.
   */
  public void setXMag(short value) {
    CHC_ReceiverJNI.CHC_MagnetometerInfo_xMag_set(swigCPtr, this, value);
  }
  
  public short getXMag() {
    return CHC_ReceiverJNI.CHC_MagnetometerInfo_xMag_get(swigCPtr, this);
  }
  
  public void setYMag(short value) {
    CHC_ReceiverJNI.CHC_MagnetometerInfo_yMag_set(swigCPtr, this, value); 
  }
  
  public short getYMag() {
    return CHC_ReceiverJNI.CHC_MagnetometerInfo_yMag_get(swigCPtr, this);  
  }
  
  public void setZMag(short value) {
    CHC_ReceiverJNI.CHC_MagnetometerInfo_zMag_set(swigCPtr, this, value);
  }
  
  public short getZMag() {
    return CHC_ReceiverJNI.CHC_MagnetometerInfo_zMag_get(swigCPtr, this);
  }
  
  public void setXOffset(short value) {
    CHC_ReceiverJNI.CHC_MagnetometerInfo_xOffset_set(swigCPtr, this, value);
  }
  
  public short getXOffset() {
    return CHC_ReceiverJNI.CHC_MagnetometerInfo_xOffset_get(swigCPtr, this);  
  }
  
  public void setYOffset(short value) {
    CHC_ReceiverJNI.CHC_MagnetometerInfo_yOffset_set(swigCPtr, this, value);
  }
  
  public short getYOffset() {
    return CHC_ReceiverJNI.CHC_MagnetometerInfo_yOffset_get(swigCPtr, this);
  }
  
  public void setZOffset(short value) {
    CHC_ReceiverJNI.CHC_MagnetometerInfo_zOffset_set(swigCPtr, this, value);
  }
  
  public short getZOffset() {
    return CHC_ReceiverJNI.CHC_MagnetometerInfo_zOffset_get(swigCPtr, this);
  }
  
  public CHC_MagnetometerInfo() {
    this(CHC_ReceiverJNI.new_CHC_MagnetometerInfo(), true);
  }
}
