/*
 * Wraps a native heartbeat status record: network signal and satellite status ints, a solve status
 * enum, a version, and a serial number held as a nested CHC_StringStruct. Plain fields are copied
 * across CHC_ReceiverJNI, while the serial number is exposed as a wrapper over a native pointer.
 * The public constructor allocates and owns the record, and delete() frees it at most once.
 */
package com.velviro.gnss.sdk;

/**
 * 云心跳包
 */
public class CHC_CloudHeartBeatStatus {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected CHC_CloudHeartBeatStatus(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(CHC_CloudHeartBeatStatus obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_CloudHeartBeatStatus(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  /**
   * 信号状态
   */
  public int getNetSignalStatus() {
    return CHC_ReceiverJNI.CHC_CloudHeartBeatStatus_netSignalStatus_get(swigCPtr, this);
  }

  /**
   * 卫星状态
   */
  public int getSatStatus() {
    return CHC_ReceiverJNI.CHC_CloudHeartBeatStatus_satStatus_get(swigCPtr, this);
  }

  /**
   * 序列号
   */
  public CHC_StringStruct getSn() {
    long cPtr = CHC_ReceiverJNI.CHC_CloudHeartBeatStatus_sn_get(swigCPtr, this);
    // A zero native pointer becomes null. Otherwise the returned wrapper is built with cMemoryOwn
    // false, so deleting it never frees the memory it points to.
    return (cPtr == 0) ? null : new CHC_StringStruct(cPtr, false);
  }

  /**
   * 解状态
   */
  public CHC_SOLVE_STATUS getSolveStatus() {
    return CHC_SOLVE_STATUS.swigToEnum(CHC_ReceiverJNI.CHC_CloudHeartBeatStatus_solveStatus_get(swigCPtr, this));
  }

  /**
   * 版本
   */
  public int getVersion() {
    return CHC_ReceiverJNI.CHC_CloudHeartBeatStatus_version_get(swigCPtr, this);
  }

  /**
   * 信号状态
   */
  public void setNetSignalStatus(int netSignalStatus_) {
    CHC_ReceiverJNI.CHC_CloudHeartBeatStatus_netSignalStatus_set(swigCPtr, this, netSignalStatus_);
  }

  /**
   * 卫星状态
   */
  public void setSatStatus(int satStatus_) {
    CHC_ReceiverJNI.CHC_CloudHeartBeatStatus_satStatus_set(swigCPtr, this, satStatus_);
  }

  /**
   * 序列号
   */
  public void setSn(CHC_StringStruct sn_) {
    // Both the raw pointer and the object are passed; a null sn_ yields pointer 0 through getCPtr
    // rather than a Java exception.
    CHC_ReceiverJNI.CHC_CloudHeartBeatStatus_sn_set(swigCPtr, this, CHC_StringStruct.getCPtr(sn_), sn_);
  }

  /**
   * 解状态
   */
  public void setSolveStatus(CHC_SOLVE_STATUS solveStatus_) {
    CHC_ReceiverJNI.CHC_CloudHeartBeatStatus_solveStatus_set(swigCPtr, this, solveStatus_.swigValue());
  }

  /**
   * 版本
   */
  public void setVersion(int version_) {
    CHC_ReceiverJNI.CHC_CloudHeartBeatStatus_version_set(swigCPtr, this, version_);
  }

  public CHC_CloudHeartBeatStatus() {
    this(CHC_ReceiverJNI.new_CHC_CloudHeartBeatStatus(), true);
  }

}
