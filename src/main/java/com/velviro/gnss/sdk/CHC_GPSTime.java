/*
 * Wraps a native GPS time pair, a week field read as long and a sec field read as float, with each
 * accessor forwarding this wrapper's native address to CHC_ReceiverJNI.
 */
package com.velviro.gnss.sdk;

public class CHC_GPSTime {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected CHC_GPSTime(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CHC_GPSTime obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_GPSTime(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public float getSec() {
    return CHC_ReceiverJNI.CHC_GPSTime_sec_get(swigCPtr, this);
  }

  public long getWeek() {
    return CHC_ReceiverJNI.CHC_GPSTime_week_get(swigCPtr, this);
  }

  /**
   * Seconds travel as a float, so only about seven significant digits survive; for example,
   * 345600.123 becomes 345600.125.
   */
  public void setSec(float value) {
    CHC_ReceiverJNI.CHC_GPSTime_sec_set(swigCPtr, this, value);
  }

  public void setWeek(long value) {
    CHC_ReceiverJNI.CHC_GPSTime_week_set(swigCPtr, this, value);
  }

  public CHC_GPSTime() {
    this(CHC_ReceiverJNI.new_CHC_GPSTime(), true);
  }

}
