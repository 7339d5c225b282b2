/*
 * Wraps a native record holding one rtk_timeout value, read and written as a Java long through
 * CHC_ReceiverJNI by this wrapper's native address.
 */
package com.velviro.gnss.sdk;

public class CHC_GnssRtkTimeout {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected CHC_GnssRtkTimeout(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CHC_GnssRtkTimeout obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_GnssRtkTimeout(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public long getRtk_timeout() {
    return CHC_ReceiverJNI.CHC_GnssRtkTimeout_rtk_timeout_get(swigCPtr, this);
  }

  public void setRtk_timeout(long value) {
    CHC_ReceiverJNI.CHC_GnssRtkTimeout_rtk_timeout_set(swigCPtr, this, value);
  }

  /**
   * Creates and owns a new native record, freed by the first delete, or by finalize if delete was
   * never called.
   */
  public CHC_GnssRtkTimeout() {
    this(CHC_ReceiverJNI.new_CHC_GnssRtkTimeout(), true);
  }

}
