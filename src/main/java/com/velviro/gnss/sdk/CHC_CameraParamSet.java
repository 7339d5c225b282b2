/*
 * Wraps a native record holding one camera parameter id, typed by the same CHC_CAMERA_PARAM_ENUM
 * as CHC_CameraParam, and a single long value. Fields are read and written in native memory
 * through CHC_ReceiverJNI, and the public constructor allocates and owns the record.
 */
package com.velviro.gnss.sdk;

/**
 * 相机参数设置.
 */
public class CHC_CameraParamSet {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected CHC_CameraParamSet(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(CHC_CameraParamSet obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_CameraParamSet(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  /**
   * 参数id
   */
  public CHC_CAMERA_PARAM_ENUM getParam_id() {
    // swigToEnum maps the stored integer back to an enum constant.
    return CHC_CAMERA_PARAM_ENUM.swigToEnum(CHC_ReceiverJNI.CHC_CameraParamSet_param_id_get(swigCPtr, this));
  }

  /**
   * 参数值
   */
  public long getParam_value() {
    return CHC_ReceiverJNI.CHC_CameraParamSet_param_value_get(swigCPtr, this);
  }

  /**
   * 参数id
   */
  public void setParam_id(CHC_CAMERA_PARAM_ENUM param_id_) {
    // Only the enum's swigValue() integer crosses to native code; a null id throws
    // NullPointerException first.
    CHC_ReceiverJNI.CHC_CameraParamSet_param_id_set(swigCPtr, this, param_id_.swigValue());
  }

  /**
   * 参数值
   */
  public void setParam_value(long param_value_) {
    CHC_ReceiverJNI.CHC_CameraParamSet_param_value_set(swigCPtr, this, param_value_);
  }

  public CHC_CameraParamSet() {
    this(CHC_ReceiverJNI.new_CHC_CameraParamSet(), true);
  }

}
