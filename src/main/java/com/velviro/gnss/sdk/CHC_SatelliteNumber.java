/*
 * Wraps a native pair of counts, satNum and satUsedNum, with getters and setters that go over JNI
 * through CHC_ReceiverJNI. The public constructor allocates and owns the record, while the
 * protected one wraps an existing address with the ownership given. delete or finalize free the
 * record only when it is owned.
 */
package com.velviro.gnss.sdk;

public class CHC_SatelliteNumber {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CHC_SatelliteNumber(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CHC_SatelliteNumber obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees only an owned record, and only once, then zeroes the pointer; repeat calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_SatelliteNumber(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long getSatNum() {
    return CHC_ReceiverJNI.CHC_SatelliteNumber_satNum_get(swigCPtr, this);
  }

  public long getSatUsedNum() {
    return CHC_ReceiverJNI.CHC_SatelliteNumber_satUsedNum_get(swigCPtr, this);
  }

  public void setSatNum(long value) {
    CHC_ReceiverJNI.CHC_SatelliteNumber_satNum_set(swigCPtr, this, value);
  }

  public void setSatUsedNum(long value) {
    CHC_ReceiverJNI.CHC_SatelliteNumber_satUsedNum_set(swigCPtr, this, value);
  }

  public CHC_SatelliteNumber() {
    this(CHC_ReceiverJNI.new_CHC_SatelliteNumber(), true);
  }

}
