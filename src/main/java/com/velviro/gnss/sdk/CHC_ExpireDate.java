/*
 * Wraps a native record of year, month and day as long values, with two short fields, expire and
 * getCurrentTime. getGetCurrentTime and setGetCurrentTime are accessors for that getCurrentTime
 * field, not time queries. Each call reads or writes the native field directly.
 */
package com.velviro.gnss.sdk;

public class CHC_ExpireDate {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * A wrapper built with cMemoryOwn false never frees the pointer.
   */
  protected CHC_ExpireDate(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CHC_ExpireDate obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized. Clearing swigCMemOwn before the native free means finalize after an explicit
   * delete cannot free the record twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_ExpireDate(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public long getDay() {
    return CHC_ReceiverJNI.CHC_ExpireDate_day_get(swigCPtr, this);
  }

  public short getExpire() {
    return CHC_ReceiverJNI.CHC_ExpireDate_expire_get(swigCPtr, this);
  }

  public short getGetCurrentTime() {
    return CHC_ReceiverJNI.CHC_ExpireDate_getCurrentTime_get(swigCPtr, this);
  }

  public long getMonth() {
    return CHC_ReceiverJNI.CHC_ExpireDate_month_get(swigCPtr, this);
  }

  public long getYear() {
    return CHC_ReceiverJNI.CHC_ExpireDate_year_get(swigCPtr, this);
  }

  public void setDay(long value) {
    CHC_ReceiverJNI.CHC_ExpireDate_day_set(swigCPtr, this, value);
  }

  public void setExpire(short value) {
    CHC_ReceiverJNI.CHC_ExpireDate_expire_set(swigCPtr, this, value);
  }

  public void setGetCurrentTime(short value) {
    CHC_ReceiverJNI.CHC_ExpireDate_getCurrentTime_set(swigCPtr, this, value);
  }

  public void setMonth(long value) {
    CHC_ReceiverJNI.CHC_ExpireDate_month_set(swigCPtr, this, value);
  }

  public void setYear(long value) {
    CHC_ReceiverJNI.CHC_ExpireDate_year_set(swigCPtr, this, value);
  }

  /**
   * Allocates the record natively and passes true, so this wrapper frees it.
   */
  public CHC_ExpireDate() {
    this(CHC_ReceiverJNI.new_CHC_ExpireDate(), true);
  }

}
