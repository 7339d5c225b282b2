/*
 * Wraps a native position record behind a long handle, exposing a diffAge value and four nested
 * records (GPS time, position, precision and time) through accessors that each forward to
 * CHC_ReceiverJNI with the handle. The public constructor allocates and owns the record, which
 * delete or finalize frees; nested records come back as non-owning wrappers.
 */
package com.velviro.gnss.sdk;

public class CHC_Position {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CHC_Position(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CHC_Position obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        // Ownership is cleared before the native free, so a repeat delete or a later finalize
        // never frees the record twice.
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_Position(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public double getDiffAge() {
    return CHC_ReceiverJNI.CHC_Position_diffAge_get(swigCPtr, this);
  }

  public CHC_GPSTime getGpsTime() {
    long cPtr = CHC_ReceiverJNI.CHC_Position_gpsTime_get(swigCPtr, this);
    // A 0 handle gives null; otherwise the wrapper is built with ownership false, so deleting it
    // never frees the nested record.
    return (cPtr == 0) ? null : new CHC_GPSTime(cPtr, false);
  }

  public CHC_SatellitePosition getPos() {
    long cPtr = CHC_ReceiverJNI.CHC_Position_pos_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CHC_SatellitePosition(cPtr, false);
  }

  public CHC_SatellitePrecision getPrecision() {
    long cPtr = CHC_ReceiverJNI.CHC_Position_precision_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CHC_SatellitePrecision(cPtr, false);
  }

  public CHC_Time getTime() {
    long cPtr = CHC_ReceiverJNI.CHC_Position_time_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CHC_Time(cPtr, false);
  }

  public void setDiffAge(double diffAge) {
    CHC_ReceiverJNI.CHC_Position_diffAge_set(swigCPtr, this, diffAge);
  }

  public void setGpsTime(CHC_GPSTime gpsTime) {
    // getCPtr turns a null argument into handle 0.
    CHC_ReceiverJNI.CHC_Position_gpsTime_set(swigCPtr, this, CHC_GPSTime.getCPtr(gpsTime), gpsTime);
  }

  public void setPos(CHC_SatellitePosition pos) {
    CHC_ReceiverJNI.CHC_Position_pos_set(swigCPtr, this, CHC_SatellitePosition.getCPtr(pos), pos);
  }

  public void setPrecision(CHC_SatellitePrecision precision) {
    CHC_ReceiverJNI.CHC_Position_precision_set(swigCPtr, this, CHC_SatellitePrecision.getCPtr(precision), precision);
  }

  public void setTime(CHC_Time time) {
    CHC_ReceiverJNI.CHC_Position_time_set(swigCPtr, this, CHC_Time.getCPtr(time), time);
  }

  public CHC_Position() {
    this(CHC_ReceiverJNI.new_CHC_Position(), true);
  }

}
