/*
 * Wraps a native record bundling the capture settings for one camera index: code mode, color mode,
 * shutter mode and shutter time, each a long. The public constructor allocates and owns the
 * record, while the other constructor can wrap memory owned elsewhere without freeing it. Every
 * getter and setter passes the native pointer together with this object to CHC_ReceiverJNI, so
 * values are never cached in Java and each setter call writes through immediately. delete() frees
 * an owned record once and zeroes the pointer, and finalize() repeats it as a fallback.
 */
package com.velviro.gnss.sdk;

/**
 * 相机参数合成
 */
public class CHC_CameraParamCompose {
  /**
   * Cleared before the native free, so repeated delete() calls do nothing further.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected CHC_CameraParamCompose(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(CHC_CameraParamCompose obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_CameraParamCompose(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  /**
   * 编码模式
   */
  public long getCode_mode() {
    return CHC_ReceiverJNI.CHC_CameraParamCompose_code_mode_get(swigCPtr, this);
  }

  /**
   * 色彩模式
   */
  public long getColor_mode() {
    return CHC_ReceiverJNI.CHC_CameraParamCompose_color_mode_get(swigCPtr, this);
  }

  /**
   * 索引
   */
  public short getIndex() {
    return CHC_ReceiverJNI.CHC_CameraParamCompose_index_get(swigCPtr, this);
  }

  /**
   * 快门模式
   */
  public long getShutting_mode() {
    return CHC_ReceiverJNI.CHC_CameraParamCompose_shutting_mode_get(swigCPtr, this);
  }

  /**
   * 快门时间
   */
  public long getShutting_time() {
    return CHC_ReceiverJNI.CHC_CameraParamCompose_shutting_time_get(swigCPtr, this);
  }

  /**
   * 编码模式
   */
  public void setCode_mode(long code_mode_) {
    CHC_ReceiverJNI.CHC_CameraParamCompose_code_mode_set(swigCPtr, this, code_mode_);
  }

  /**
   * 色彩模式
   */
  public void setColor_mode(long color_mode_) {
    CHC_ReceiverJNI.CHC_CameraParamCompose_color_mode_set(swigCPtr, this, color_mode_);
  }

  /**
   * 索引
   */
  public void setIndex(short index_) {
    CHC_ReceiverJNI.CHC_CameraParamCompose_index_set(swigCPtr, this, index_);
  }

  /**
   * 快门模式
   */
  public void setShutting_mode(long shutting_mode_) {
    CHC_ReceiverJNI.CHC_CameraParamCompose_shutting_mode_set(swigCPtr, this, shutting_mode_);
  }

  /**
   * 快门时间
   */
  public void setShutting_time(long shutting_time_) {
    CHC_ReceiverJNI.CHC_CameraParamCompose_shutting_time_set(swigCPtr, this, shutting_time_);
  }

  public CHC_CameraParamCompose() {
    this(CHC_ReceiverJNI.new_CHC_CameraParamCompose(), true);
  }

}
