/*
 * Wraps a native record with progress and status as short values and two reserved char fields,
 * reached through CHC_ReceiverJNI by native address. The no-argument constructor allocates a
 * record this object owns, and delete or finalize frees it once.
 */
package com.velviro.gnss.sdk;

public class CHC_TiltCalibrationInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CHC_TiltCalibrationInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CHC_TiltCalibrationInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Only an owning wrapper calls the native delete. Afterward the address is 0, and later accessor
   * calls pass that 0 to CHC_ReceiverJNI.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_TiltCalibrationInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public short getProgress() {
    return CHC_ReceiverJNI.CHC_TiltCalibrationInfo_progress_get(swigCPtr, this);
  }

  /**
   * A Java char is an unsigned 16-bit type, so reserved values arrive in the range 0 to 65535.
   */
  public char getReserved1() {
    return CHC_ReceiverJNI.CHC_TiltCalibrationInfo_reserved1_get(swigCPtr, this);
  }

  public char getReserved2() {
    return CHC_ReceiverJNI.CHC_TiltCalibrationInfo_reserved2_get(swigCPtr, this);
  }

  public short getStatus() {
    return CHC_ReceiverJNI.CHC_TiltCalibrationInfo_status_get(swigCPtr, this);
  }

  public void setProgress(short value) {
    CHC_ReceiverJNI.CHC_TiltCalibrationInfo_progress_set(swigCPtr, this, value);
  }

  public void setReserved1(char value) {
    CHC_ReceiverJNI.CHC_TiltCalibrationInfo_reserved1_set(swigCPtr, this, value);
  }

  public void setReserved2(char value) {
    CHC_ReceiverJNI.CHC_TiltCalibrationInfo_reserved2_set(swigCPtr, this, value);
  }

  public void setStatus(short value) {
    CHC_ReceiverJNI.CHC_TiltCalibrationInfo_status_set(swigCPtr, this, value);
  }

  public CHC_TiltCalibrationInfo() {
    this(CHC_ReceiverJNI.new_CHC_TiltCalibrationInfo(), true);
  }

}
