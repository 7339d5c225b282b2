/*
 * Wraps a native camera-control record, holding a control operation and a camera index, behind a
 * raw pointer. The public constructor allocates the record natively and owns it, the getters and
 * setters read and write its fields through CHC_ReceiverJNI, and delete() or finalization frees it
 * once.
 */
package com.velviro.gnss.sdk;

/**
 * 相机控制.
 */
public class CHC_CameraControl {
  /**
   * True only when this wrapper must free the native record; it is cleared before the native free,
   * so a second delete() frees nothing.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected CHC_CameraControl(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(CHC_CameraControl obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_CameraControl(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  /**
   * 相机控制操作
   */
  public CHC_CAMERA_CONTROL_ENUM getControl() {
    return CHC_CAMERA_CONTROL_ENUM.swigToEnum(CHC_ReceiverJNI.CHC_CameraControl_control_get(swigCPtr, this));
  }

  /**
   * 索引
   */
  public short getIndex() {
    return CHC_ReceiverJNI.CHC_CameraControl_index_get(swigCPtr, this);
  }

  /**
   * 相机控制操作
   */
  public void setControl(CHC_CAMERA_CONTROL_ENUM control_) {
    CHC_ReceiverJNI.CHC_CameraControl_control_set(swigCPtr, this, control_.swigValue());
  }

  /**
   * 索引
   */
  public void setIndex(short index_) {
    CHC_ReceiverJNI.CHC_CameraControl_index_set(swigCPtr, this, index_);
  }

  public CHC_CameraControl() {
    this(CHC_ReceiverJNI.new_CHC_CameraControl(), true);
  }

}
