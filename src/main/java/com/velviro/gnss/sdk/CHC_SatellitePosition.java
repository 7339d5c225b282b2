/*
 * Wraps a native record that holds a CHC_Position3D and a CHC_SOLVE_STATUS, and reads or writes
 * both over JNI. Ownership and release follow swigCMemOwn: the public constructor allocates and
 * owns, and delete or finalize free only owned records.
 */
package com.velviro.gnss.sdk;

public class CHC_SatellitePosition {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CHC_SatellitePosition(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CHC_SatellitePosition obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_SatellitePosition(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CHC_Position3D getPos() {
    // A 0 result becomes null. Otherwise the nested position is wrapped without ownership, so
    // deleting the returned object frees nothing.
    long cPtr = CHC_ReceiverJNI.CHC_SatellitePosition_pos_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CHC_Position3D(cPtr, false);
  }

  public CHC_SOLVE_STATUS getSolveStatus() {
    return CHC_SOLVE_STATUS.swigToEnum(CHC_ReceiverJNI.CHC_SatellitePosition_solveStatus_get(swigCPtr, this));
  }

  public void setPos(CHC_Position3D value) {
    CHC_ReceiverJNI.CHC_SatellitePosition_pos_set(swigCPtr, this, CHC_Position3D.getCPtr(value), value);
  }

  public void setSolveStatus(CHC_SOLVE_STATUS value) {
    // value must not be null, since swigValue() is called on it before the native call.
    CHC_ReceiverJNI.CHC_SatellitePosition_solveStatus_set(swigCPtr, this, value.swigValue());
  }

  public CHC_SatellitePosition() {
    this(CHC_ReceiverJNI.new_CHC_SatellitePosition(), true);
  }

}
