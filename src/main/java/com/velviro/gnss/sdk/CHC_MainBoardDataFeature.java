/*
 * Wraps a native main-board data-feature record that pairs a CHC_GNSS_DATA type with a frequency
 * mask, both reached through CHC_ReceiverJNI. The no-argument constructor owns its record.
 * CHC_MainBoardDataFeatureArray builds instances with false, and those only view a record held by
 * the array.
 */
package com.velviro.gnss.sdk;

public class CHC_MainBoardDataFeature {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected CHC_MainBoardDataFeature(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(CHC_MainBoardDataFeature obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_MainBoardDataFeature(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * The enum crosses as its integer swigValue. A null argument throws NullPointerException before
   * any native call is made.
   */
  public void setDataType(CHC_GNSS_DATA value) {
    CHC_ReceiverJNI.CHC_MainBoardDataFeature_dataType_set(swigCPtr, this, value.swigValue());     
  }

  /**
   * swigToEnum maps the stored integer back to a CHC_GNSS_DATA constant.
   */
  public CHC_GNSS_DATA getDataType() {
    return CHC_GNSS_DATA.swigToEnum(CHC_ReceiverJNI.CHC_MainBoardDataFeature_dataType_get(swigCPtr, this));
  }

  public void setFrequencyMask(long value) {
    CHC_ReceiverJNI.CHC_MainBoardDataFeature_frequencyMask_set(swigCPtr, this, value);
  }

  public long getFrequencyMask() {
    return CHC_ReceiverJNI.CHC_MainBoardDataFeature_frequencyMask_get(swigCPtr, this);
  }

  public CHC_MainBoardDataFeature() {
    this(CHC_ReceiverJNI.new_CHC_MainBoardDataFeature(), true);
  }
}
