/*
 * Wraps a native calibration-quality record by handle. Two of its fields are enums, converted with
 * swigValue on the way in and swigToEnum on the way out, and one is a plain short. The public
 * constructor allocates an owned record, and delete frees it once.
 */
package com.velviro.gnss.sdk;

public class CHC_CalibrationQuality {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CHC_CalibrationQuality(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null argument gives 0, the same value delete leaves in a released wrapper.
   */
  protected static long getCPtr(CHC_CalibrationQuality obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_CalibrationQuality(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Calling swigValue on a null result throws NullPointerException before the native setter runs.
   */
  public void setResult(CHC_GSENSOR_CALIBRATE_RESULT result) {
    CHC_ReceiverJNI.CHC_CalibrationQuality_result_set(swigCPtr, this, result.swigValue());
  }

  public CHC_GSENSOR_CALIBRATE_RESULT getResult() {
    return CHC_GSENSOR_CALIBRATE_RESULT.swigToEnum(CHC_ReceiverJNI.CHC_CalibrationQuality_result_get(swigCPtr, this));
  }

  public void setType(short type) {
    CHC_ReceiverJNI.CHC_CalibrationQuality_type_set(swigCPtr, this, type);
  }

  public short getType() {
    return CHC_ReceiverJNI.CHC_CalibrationQuality_type_get(swigCPtr, this);
  }

  public void setQuality(CHC_CALIBRATION_QUALITY quality) {
    CHC_ReceiverJNI.CHC_CalibrationQuality_quality_set(swigCPtr, this, quality.swigValue());
  }

  public CHC_CALIBRATION_QUALITY getQuality() {
    return CHC_CALIBRATION_QUALITY.swigToEnum(CHC_ReceiverJNI.CHC_CalibrationQuality_quality_get(swigCPtr, this));
  }

  public CHC_CalibrationQuality() {
    this(CHC_ReceiverJNI.new_CHC_CalibrationQuality(), true);
  }

}
