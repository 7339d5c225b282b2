/*
 * Wraps a native magnetic-calibration record: a heading angle held as int, pitch, role and tilt
 * angles and their error ranges held as char, and progess, samples, total and status values held
 * as short. Every getter and setter forwards to CHC_ReceiverJNI with the pointer swigCPtr, so each
 * read returns the record's current native value rather than a cached copy. The record is freed
 * once, through delete() or the finalizer, and only if this wrapper owns it.
 */
package com.velviro.gnss.sdk;

public class CHC_MagneticCalibrationInfo {
  /**
   * Set from the constructor argument; cleared inside delete() before the native free so that no
   * path frees the record twice.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  protected CHC_MagneticCalibrationInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * A null wrapper yields 0, letting callers pass absent objects as a zero pointer.
   */
  protected static long getCPtr(CHC_MagneticCalibrationInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Synchronized and guarded by both the pointer and ownership checks, so concurrent calls or a
   * later finalizer run free the record at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_MagneticCalibrationInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  @Override
  protected void finalize() {
    // Runs delete() when the wrapper is collected, releasing an owned record that was never
    // deleted explicitly; an earlier explicit delete makes this a no-op.
    delete();
  }
  
  public int getHeadingAngle() {
    return CHC_ReceiverJNI.CHC_MagneticCalibrationInfo_headingAngle_get(swigCPtr, this);
  }
  
  public char getHeadingAngleEroRange() {
    return CHC_ReceiverJNI.CHC_MagneticCalibrationInfo_headingAngleEroRange_get(swigCPtr, this);
  }
  
  public char getPitchAngle() {
    return CHC_ReceiverJNI.CHC_MagneticCalibrationInfo_pitchAngle_get(swigCPtr, this);
  }
  
  public char getPitchAngleEroRange() {
    return CHC_ReceiverJNI.CHC_MagneticCalibrationInfo_pitchAngleEroRange_get(swigCPtr, this);
  }
  
  public short getProgess() {
    return CHC_ReceiverJNI.CHC_MagneticCalibrationInfo_progess_get(swigCPtr, this);
  }
  
  public char getRoleAngeEroRange() {
    return CHC_ReceiverJNI.CHC_MagneticCalibrationInfo_roleAngeEroRange_get(swigCPtr, this);
  }
  
  public char getRoleAngle() {
    return CHC_ReceiverJNI.CHC_MagneticCalibrationInfo_roleAngle_get(swigCPtr, this);
  }
  
  public short getSamples() {
    return CHC_ReceiverJNI.CHC_MagneticCalibrationInfo_samples_get(swigCPtr, this);
  }
  
  public short getStatus() {
    return CHC_ReceiverJNI.CHC_MagneticCalibrationInfo_status_get(swigCPtr, this);
  }
  
  public char getTiltAngle() {
    return CHC_ReceiverJNI.CHC_MagneticCalibrationInfo_tiltAngle_get(swigCPtr, this);
  }
  
  public char getTiltAngleEroRange() {
    return CHC_ReceiverJNI.CHC_MagneticCalibrationInfo_tiltAngleEroRange_get(swigCPtr, this);
  }
  
  public short getTotal() {
    return CHC_ReceiverJNI.CHC_MagneticCalibrationInfo_total_get(swigCPtr, this);
  }
  
  public void setHeadingAngle(int value) {
    CHC_ReceiverJNI.CHC_MagneticCalibrationInfo_headingAngle_set(swigCPtr, this, value);
  }
  
  public void setHeadingAngleEroRange(char value) {
    CHC_ReceiverJNI.CHC_MagneticCalibrationInfo_headingAngleEroRange_set(swigCPtr, this, value);
  }
  
  public void setPitchAngle(char value) {
    CHC_ReceiverJNI.CHC_MagneticCalibrationInfo_pitchAngle_set(swigCPtr, this, value);
  }
  
  public void setPitchAngleEroRange(char value) {
    CHC_ReceiverJNI.CHC_MagneticCalibrationInfo_pitchAngleEroRange_set(swigCPtr, this, value);
  }
  
  public void setProgess(short value) {
    CHC_ReceiverJNI.CHC_MagneticCalibrationInfo_progess_set(swigCPtr, this, value);
  }
  
  public void setRoleAngeEroRange(char value) {
    CHC_ReceiverJNI.CHC_MagneticCalibrationInfo_roleAngeEroRange_set(swigCPtr, this, value);
  }
  
  public void setRoleAngle(char value) {
    CHC_ReceiverJNI.CHC_MagneticCalibrationInfo_roleAngle_set(swigCPtr, this, value);
  }
  
  public void setSamples(short value) {
    CHC_ReceiverJNI.CHC_MagneticCalibrationInfo_samples_set(swigCPtr, this, value);
  }
  
  public void setStatus(short value) {
    CHC_ReceiverJNI.CHC_MagneticCalibrationInfo_status_set(swigCPtr, this, value);
  }
  
  public void setTiltAngle(char value) {
    CHC_ReceiverJNI.CHC_MagneticCalibrationInfo_tiltAngle_set(swigCPtr, this, value);
  }
  
  public void setTiltAngleEroRange(char value) {
    CHC_ReceiverJNI.CHC_MagneticCalibrationInfo_tiltAngleEroRange_set(swigCPtr, this, value);
  }
  
  public void setTotal(short value) {
    CHC_ReceiverJNI.CHC_MagneticCalibrationInfo_total_set(swigCPtr, this, value);
  }
  
  public CHC_MagneticCalibrationInfo() {
    // Passes true as the ownership flag, so this wrapper frees the record it has just allocated.
    this(CHC_ReceiverJNI.new_CHC_MagneticCalibrationInfo(), true);
  }
  
}
