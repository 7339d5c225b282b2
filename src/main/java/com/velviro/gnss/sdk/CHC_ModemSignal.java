/*
 * Wraps a native modem-signal record with a short grade and an int SNR value, read and written
 * through CHC_ReceiverJNI. Memory ownership follows the pointer-and-flag scheme shared by these
 * wrappers.
 */
package com.velviro.gnss.sdk;

public class CHC_ModemSignal {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected CHC_ModemSignal(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(CHC_ModemSignal obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * An owned record is freed once, and the zeroed pointer keeps repeat calls harmless.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_ModemSignal(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * Grade crosses JNI as a Java short, and SNR as an int, with no range checks on this side.
   */
  public void setGrade(short value) {
    CHC_ReceiverJNI.CHC_ModemSignal_grade_set(swigCPtr, this, value);
  }
  
  public short getGrade() {
    return CHC_ReceiverJNI.CHC_ModemSignal_grade_get(swigCPtr, this);
  }

  public void setSnr(int value) {
    CHC_ReceiverJNI.CHC_ModemSignal_snr_set(swigCPtr, this, value);
  }

  public int getSnr() {
    return CHC_ReceiverJNI.CHC_ModemSignal_snr_get(swigCPtr, this);
  }

  /**
   * Allocates a native record owned by this wrapper.
   */
  public CHC_ModemSignal() {
    this(CHC_ReceiverJNI.new_CHC_ModemSignal(), true);
  }
}
