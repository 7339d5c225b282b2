/*
 * Wraps a native record of three long values reached through CHC_ReceiverJNI by native address.
 * The public constructor owns and frees its record, while one built by the protected constructor
 * with false never frees it.
 */
package com.velviro.gnss.sdk;

public class CHC_TimerSystemInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CHC_TimerSystemInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CHC_TimerSystemInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that an explicit delete racing with finalize frees the record at most once;
   * afterward every accessor passes address 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_TimerSystemInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long getElectronic() {
    return CHC_ReceiverJNI.CHC_TimerSystemInfo_electronic_get(swigCPtr, this);
  }

  public long getExVolacate() {
    return CHC_ReceiverJNI.CHC_TimerSystemInfo_exVolacate_get(swigCPtr, this);
  }

  public long getInterTemprater() {
    return CHC_ReceiverJNI.CHC_TimerSystemInfo_interTemprater_get(swigCPtr, this);
  }

  public void setElectronic(long value) {
    CHC_ReceiverJNI.CHC_TimerSystemInfo_electronic_set(swigCPtr, this, value);
  }

  public void setExVolacate(long value) {
    CHC_ReceiverJNI.CHC_TimerSystemInfo_exVolacate_set(swigCPtr, this, value);
  }

  public void setInterTemprater(long value) {
    CHC_ReceiverJNI.CHC_TimerSystemInfo_interTemprater_set(swigCPtr, this, value);
  }

  /**
   * Allocates a fresh native record and marks it owned.
   */
  public CHC_TimerSystemInfo() {
    this(CHC_ReceiverJNI.new_CHC_TimerSystemInfo(), true);
  }

}
