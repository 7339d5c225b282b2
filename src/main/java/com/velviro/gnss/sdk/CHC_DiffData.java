/*
 * Wraps a native record that pairs a data type with a frequency. Both are stored as integers
 * natively and are converted to and from Java enums through swigToEnum and swigValue on every
 * access.
 */
package com.velviro.gnss.sdk;

public class CHC_DiffData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CHC_DiffData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CHC_DiffData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized so that two threads deleting at once cannot both see ownership and free the
   * record twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_DiffData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public CHC_NMEA_TYPE getData() {
    return CHC_NMEA_TYPE.swigToEnum(CHC_ReceiverJNI.CHC_DiffData_data_get(swigCPtr, this));
  }

  public CHC_DATA_FREQUENCY getFreq() {
    return CHC_DATA_FREQUENCY.swigToEnum(CHC_ReceiverJNI.CHC_DiffData_freq_get(swigCPtr, this));
  }

  /**
   * A null value throws NullPointerException at swigValue before any native call is made.
   */
  public void setData(CHC_NMEA_TYPE value) {
    CHC_ReceiverJNI.CHC_DiffData_data_set(swigCPtr, this, value.swigValue());
  }

  public void setFreq(CHC_DATA_FREQUENCY value) {
    CHC_ReceiverJNI.CHC_DiffData_freq_set(swigCPtr, this, value.swigValue());
  }

  public CHC_DiffData() {
    this(CHC_ReceiverJNI.new_CHC_DiffData(), true);
  }

}
