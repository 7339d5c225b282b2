/*
 * Wraps a native record for one camera mode: horizontal and vertical resolution, frame rate and a
 * camera index. Getters and setters go straight through CHC_ReceiverJNI to the native struct.
 * Wrappers made by CHC_CameraResolutionPairArray are non-owning views, while the public
 * constructor allocates and owns a fresh record. delete() frees only owned records and zeroes the
 * pointer either way.
 */
package com.velviro.gnss.sdk;

/**
 * 分辨率和帧率对.
 */
public class CHC_CameraResolutionPair {
  /**
   * Decides whether delete() frees the native record. It is false for array elements, whose memory
   * the array's own delete() releases.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected CHC_CameraResolutionPair(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(CHC_CameraResolutionPair obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized so that an explicit call and the finalizer cannot free the same record twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_CameraResolutionPair(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  /**
   * 索引
   */
  public short getIndex() {
    return CHC_ReceiverJNI.CHC_CameraResolutionPair_index_get(swigCPtr, this);
  }

  /**
   * 帧率
   */
  public int getPair_frame_rate() {
    return CHC_ReceiverJNI.CHC_CameraResolutionPair_pair_frame_rate_get(swigCPtr, this);
  }

  /**
   * 分辩率-水平
   */
  public int getPair_horizontal() {
    return CHC_ReceiverJNI.CHC_CameraResolutionPair_pair_horizontal_get(swigCPtr, this);
  }

  /**
   * 分辩率-垂直
   */
  public int getPair_vertical() {
    return CHC_ReceiverJNI.CHC_CameraResolutionPair_pair_vertical_get(swigCPtr, this);
  }

  /**
   * 索引
   */
  public void setIndex(short index_) {
    CHC_ReceiverJNI.CHC_CameraResolutionPair_index_set(swigCPtr, this, index_);
  }

  /**
   * 帧率
   */
  public void setPair_frame_rate(int pair_frame_rate_) {
    CHC_ReceiverJNI.CHC_CameraResolutionPair_pair_frame_rate_set(swigCPtr, this, pair_frame_rate_);
  }

  /**
   * 分辩率-水平
   */
  public void setPair_horizontal(int pair_horizontal_) {
    CHC_ReceiverJNI.CHC_CameraResolutionPair_pair_horizontal_set(swigCPtr, this, pair_horizontal_);
  }

  /**
   * 分辩率-垂直
   */
  public void setPair_vertical(int pair_vertical_) {
    CHC_ReceiverJNI.CHC_CameraResolutionPair_pair_vertical_set(swigCPtr, this, pair_vertical_);
  }

  public CHC_CameraResolutionPair() {
    this(CHC_ReceiverJNI.new_CHC_CameraResolutionPair(), true);
  }

}
