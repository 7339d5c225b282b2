/*
 * Native structure wrapper. swigCPtr addresses the structure, swigCMemOwn records whether this
 * object frees it, and delete is the only release.
 */
package com.velviro.gnss.sdk;

/**
 * SWIG wrapper of a native structure of the receiver SDK that is passed to the receiver calls.
 */
public class CHC_WIFI_PARA_CL {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CHC_WIFI_PARA_CL(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Maps null to address 0, so an absent structure can still be passed on.
   */
  protected static long getCPtr(CHC_WIFI_PARA_CL obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_WIFI_PARA_CL(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CHC_WIFI_PARA_CL() {
    this(CHC_ReceiverJNI.new_CHC_WIFI_PARA_CL(), true);
  }
}
