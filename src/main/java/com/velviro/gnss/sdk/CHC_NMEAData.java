/*
 * Wraps a native record pairing a CHC_NMEA_TYPE with a CHC_DATA_FREQUENCY. Both are stored as
 * integers in native memory and converted with swigValue and swigToEnum. CHC_NMEADataArray creates
 * non-owning instances of it.
 */
package com.velviro.gnss.sdk;

public class CHC_NMEAData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected CHC_NMEAData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(CHC_NMEAData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Only an owning wrapper frees the record. A non-owning one just zeroes its pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_NMEAData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * A null argument throws NullPointerException before reaching native code.
   */
  public void setData(CHC_NMEA_TYPE value) {
    CHC_ReceiverJNI.CHC_NMEAData_data_set(swigCPtr, this, value.swigValue());
  }
  
  public CHC_NMEA_TYPE getData() {
    return CHC_NMEA_TYPE.swigToEnum(CHC_ReceiverJNI.CHC_NMEAData_data_get(swigCPtr, this));
  }

  public void setFreq(CHC_DATA_FREQUENCY value) {
    CHC_ReceiverJNI.CHC_NMEAData_freq_set(swigCPtr, this, value.swigValue());
  }
  
  /**
   * swigToEnum maps the stored integer to a CHC_DATA_FREQUENCY constant.
   */
  public CHC_DATA_FREQUENCY getFreq() {
    return CHC_DATA_FREQUENCY.swigToEnum(CHC_ReceiverJNI.CHC_NMEAData_freq_get(swigCPtr, this));
  }

  public CHC_NMEAData() {
    this(CHC_ReceiverJNI.new_CHC_NMEAData(), true);
  }
}
