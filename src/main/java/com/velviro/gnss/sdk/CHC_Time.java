/*
 * Wraps a native date-time record, with year, month, day, hour and minute as int and seconds as
 * double, each read and written through CHC_ReceiverJNI using the stored address. The public
 * constructor gives an owning instance, while CHC_UserBehavior.getTime hands out non-owning ones.
 */
package com.velviro.gnss.sdk;

public class CHC_Time {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CHC_Time(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, so callers such as CHC_UserBehavior.setTime can pass a missing time
   * without checking for null first.
   */
  protected static long getCPtr(CHC_Time obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Non-owning instances never free the record; they only clear their address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_Time(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getDay() {
    return CHC_ReceiverJNI.CHC_Time_day_get(swigCPtr, this);
  }

  public int getHour() {
    return CHC_ReceiverJNI.CHC_Time_hour_get(swigCPtr, this);
  }

  public int getMin() {
    return CHC_ReceiverJNI.CHC_Time_min_get(swigCPtr, this);
  }

  public int getMonth() {
    return CHC_ReceiverJNI.CHC_Time_month_get(swigCPtr, this);
  }

  /**
   * Seconds is the only double field, so a value such as 12.5 keeps its fraction. None of the
   * setters check ranges.
   */
  public double getSec() {
    return CHC_ReceiverJNI.CHC_Time_sec_get(swigCPtr, this);
  }

  public int getYear() {
    return CHC_ReceiverJNI.CHC_Time_year_get(swigCPtr, this);
  }

  public void setDay(int value) {
    CHC_ReceiverJNI.CHC_Time_day_set(swigCPtr, this, value);
  }

  public void setHour(int value) {
    CHC_ReceiverJNI.CHC_Time_hour_set(swigCPtr, this, value);
  }

  public void setMin(int value) {
    CHC_ReceiverJNI.CHC_Time_min_set(swigCPtr, this, value);
  }

  public void setMonth(int value) {
    CHC_ReceiverJNI.CHC_Time_month_set(swigCPtr, this, value);
  }

  public void setSec(double value) {
    CHC_ReceiverJNI.CHC_Time_sec_set(swigCPtr, this, value);
  }

  public void setYear(int value) {
    CHC_ReceiverJNI.CHC_Time_year_set(swigCPtr, this, value);
  }

  public CHC_Time() {
    this(CHC_ReceiverJNI.new_CHC_Time(), true);
  }

}
