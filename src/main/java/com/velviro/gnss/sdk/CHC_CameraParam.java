/*
 * Wraps a native record describing one camera parameter: its id as a CHC_CAMERA_PARAM_ENUM, and
 * its allowed minimum and maximum as longs. Reads and writes go straight to native memory through
 * CHC_ReceiverJNI. The public constructor allocates and owns the record, and delete() frees it at
 * most once.
 */
package com.velviro.gnss.sdk;

/**
 * 相机参数.
 */
public class CHC_CameraParam {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected CHC_CameraParam(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(CHC_CameraParam obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_CameraParam(swigCPtr);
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
    return CHC_CAMERA_PARAM_ENUM.swigToEnum(CHC_ReceiverJNI.CHC_CameraParam_param_id_get(swigCPtr, this));
  }

  /**
   * 参数最大值
   */
  public long getParam_max() {
    return CHC_ReceiverJNI.CHC_CameraParam_param_max_get(swigCPtr, this);
  }

  /**
   * 参数最小值
   */
  public long getParam_min() {
    return CHC_ReceiverJNI.CHC_CameraParam_param_min_get(swigCPtr, this);
  }

  /**
   * 参数id
   */
  public void setParam_id(CHC_CAMERA_PARAM_ENUM param_id_) {
    // A null argument throws NullPointerException at swigValue(), before any native call is made.
    CHC_ReceiverJNI.CHC_CameraParam_param_id_set(swigCPtr, this, param_id_.swigValue());
  }

  /**
   * 参数最大值
   */
  public void setParam_max(long param_max_) {
    CHC_ReceiverJNI.CHC_CameraParam_param_max_set(swigCPtr, this, param_max_);
  }

  /**
   * 参数最小值
   */
  public void setParam_min(long param_min_) {
    CHC_ReceiverJNI.CHC_CameraParam_param_min_set(swigCPtr, this, param_min_);
  }

  public CHC_CameraParam() {
    this(CHC_ReceiverJNI.new_CHC_CameraParam(), true);
  }

}
