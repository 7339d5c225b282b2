/*
 * Wraps a native camera record that holds an index and four double arrays, externel_param_maxtrix,
 * internal_param_maxtrix, radial_distortion and tangential_distortion, each moved across JNI
 * through CHC_ReceiverJNI. Arrays travel as Java double[] in both directions, and no length is
 * checked in Java. The public constructor allocates and owns the record, the protected one wraps a
 * given address, and delete or finalize free only owned records.
 */
package com.velviro.gnss.sdk;

public class CHC_SetCameraDeviceInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CHC_SetCameraDeviceInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CHC_SetCameraDeviceInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Zeroes swigCPtr even for a borrowed record, so any accessor called afterwards passes 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_SetCameraDeviceInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public double[] getExternel_param_maxtrix() {
    // The array's size comes from the native side; nothing here fixes or checks it.
    return CHC_ReceiverJNI.CHC_SetCameraDeviceInfo_externel_param_maxtrix_get(swigCPtr, this);
  }

  public short getIndex() {
    return CHC_ReceiverJNI.CHC_SetCameraDeviceInfo_index_get(swigCPtr, this);
  }

  public double[] getInternal_param_maxtrix() {
    return CHC_ReceiverJNI.CHC_SetCameraDeviceInfo_internal_param_maxtrix_get(swigCPtr, this);
  }

  public double[] getRadial_distortion() {
    return CHC_ReceiverJNI.CHC_SetCameraDeviceInfo_radial_distortion_get(swigCPtr, this);
  }

  public double[] getTangential_distortion() {
    return CHC_ReceiverJNI.CHC_SetCameraDeviceInfo_tangential_distortion_get(swigCPtr, this);
  }

  public void setExternel_param_maxtrix(double[] value) {
    // The array goes to the native setter unchanged, and its length is not checked first.
    CHC_ReceiverJNI.CHC_SetCameraDeviceInfo_externel_param_maxtrix_set(swigCPtr, this, value);
  }

  public void setIndex(short value) {
    CHC_ReceiverJNI.CHC_SetCameraDeviceInfo_index_set(swigCPtr, this, value);
  }

  public void setInternal_param_maxtrix(double[] value) {
    CHC_ReceiverJNI.CHC_SetCameraDeviceInfo_internal_param_maxtrix_set(swigCPtr, this, value);
  }

  public void setRadial_distortion(double[] value) {
    CHC_ReceiverJNI.CHC_SetCameraDeviceInfo_radial_distortion_set(swigCPtr, this, value);
  }

  public void setTangential_distortion(double[] value) {
    CHC_ReceiverJNI.CHC_SetCameraDeviceInfo_tangential_distortion_set(swigCPtr, this, value);
  }

  public CHC_SetCameraDeviceInfo() {
    this(CHC_ReceiverJNI.new_CHC_SetCameraDeviceInfo(), true);
  }

}
