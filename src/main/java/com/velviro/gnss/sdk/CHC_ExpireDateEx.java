/*
 * Wraps a native record of year, month and day as long values, plus an expiry state and a function
 * identifier. The last two are kept as integers natively and surface as CHC_EXPIREDATA_ENUM and
 * CHC_FUNCTION_LIST through swigToEnum and swigValue. Unlike CHC_ExpireDate, it has no
 * getCurrentTime field.
 */
package com.velviro.gnss.sdk;

public class CHC_ExpireDateEx {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CHC_ExpireDateEx(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Gives 0 for null or deleted objects.
   */
  protected static long getCPtr(CHC_ExpireDateEx obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_ExpireDateEx(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Releases an owned record at garbage collection if delete was not called first.
   */
  protected void finalize() {
    delete();
  }

  public long getDay() {
    return CHC_ReceiverJNI.CHC_ExpireDateEx_day_get(swigCPtr, this);
  }

  public CHC_EXPIREDATA_ENUM getExpire() {
    return CHC_EXPIREDATA_ENUM.swigToEnum(CHC_ReceiverJNI.CHC_ExpireDateEx_expire_get(swigCPtr, this));
  }

  /**
   * Converts the native integer with swigToEnum on every call.
   */
  public CHC_FUNCTION_LIST getFunction() {
    return CHC_FUNCTION_LIST.swigToEnum(CHC_ReceiverJNI.CHC_ExpireDateEx_function_get(swigCPtr, this));
  }

  public long getMonth() {
    return CHC_ReceiverJNI.CHC_ExpireDateEx_month_get(swigCPtr, this);
  }

  public long getYear() {
    return CHC_ReceiverJNI.CHC_ExpireDateEx_year_get(swigCPtr, this);
  }

  public void setDay(long value) {
    CHC_ReceiverJNI.CHC_ExpireDateEx_day_set(swigCPtr, this, value);
  }

  /**
   * Passing null throws NullPointerException from swigValue before native code runs.
   */
  public void setExpire(CHC_EXPIREDATA_ENUM value) {
    CHC_ReceiverJNI.CHC_ExpireDateEx_expire_set(swigCPtr, this, value.swigValue());
  }

  public void setFunction(CHC_FUNCTION_LIST value) {
    CHC_ReceiverJNI.CHC_ExpireDateEx_function_set(swigCPtr, this, value.swigValue());
  }

  public void setMonth(long value) {
    CHC_ReceiverJNI.CHC_ExpireDateEx_month_set(swigCPtr, this, value);
  }

  public void setYear(long value) {
    CHC_ReceiverJNI.CHC_ExpireDateEx_year_set(swigCPtr, this, value);
  }

  public CHC_ExpireDateEx() {
    this(CHC_ReceiverJNI.new_CHC_ExpireDateEx(), true);
  }

}
