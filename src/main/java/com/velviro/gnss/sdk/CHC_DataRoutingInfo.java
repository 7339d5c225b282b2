/*
 * Wraps a native record that pairs a data kind and a frequency with source and target IO ids. Each
 * field is stored natively as an int and crosses the boundary through the enum's swigValue or
 * swigToEnum. The public constructor's instance owns the record, and delete or finalize frees it
 * once.
 */
package com.velviro.gnss.sdk;

public class CHC_DataRoutingInfo {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected CHC_DataRoutingInfo(long swigCPtr, boolean swigCMemOwn) {
    this.swigCMemOwn = swigCMemOwn;
    this.swigCPtr = swigCPtr;
  }

  protected static long getCPtr(CHC_DataRoutingInfo info) {
    return (info == null) ? 0L : info.swigCPtr;
  }

  public synchronized void delete() {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_DataRoutingInfo(this.swigCPtr);
      } 
      this.swigCPtr = 0L;
    } 
  }

  protected void finalize() {
    delete();
  }

  public CHC_GNSS_DATA getData() {
    // The native int is turned back into a constant by CHC_GNSS_DATA.swigToEnum, so the result
    // depends on that enum's mapping.
    return CHC_GNSS_DATA.swigToEnum(CHC_ReceiverJNI.CHC_DataRoutingInfo_data_get(this.swigCPtr, this));
  }

  public CHC_DATA_FREQUENCY getFrequency() {
    return CHC_DATA_FREQUENCY.swigToEnum(CHC_ReceiverJNI.CHC_DataRoutingInfo_frequency_get(this.swigCPtr, this));
  }

  public CHC_GNSS_IO_ID getSrcIO() {
    return CHC_GNSS_IO_ID.swigToEnum(CHC_ReceiverJNI.CHC_DataRoutingInfo_srcIO_get(this.swigCPtr, this));
  }

  public CHC_GNSS_IO_ID getTgtIO() {
    return CHC_GNSS_IO_ID.swigToEnum(CHC_ReceiverJNI.CHC_DataRoutingInfo_tgtIO_get(this.swigCPtr, this));
  }

  public void setData(CHC_GNSS_DATA data) {
    // A null argument throws NullPointerException at data.swigValue() before any native call, so
    // unlike the struct setters null cannot be passed through. The same holds for the other three
    // setters.
    CHC_ReceiverJNI.CHC_DataRoutingInfo_data_set(this.swigCPtr, this, data.swigValue());
  }

  public void setFrequency(CHC_DATA_FREQUENCY frequency) {
    CHC_ReceiverJNI.CHC_DataRoutingInfo_frequency_set(this.swigCPtr, this, frequency.swigValue());
  }

  public void setSrcIO(CHC_GNSS_IO_ID id) {
    CHC_ReceiverJNI.CHC_DataRoutingInfo_srcIO_set(this.swigCPtr, this, id.swigValue());
  }

  public void setTgtIO(CHC_GNSS_IO_ID id) {
    CHC_ReceiverJNI.CHC_DataRoutingInfo_tgtIO_set(this.swigCPtr, this, id.swigValue());
  }

  public CHC_DataRoutingInfo() {
    this(CHC_ReceiverJNI.new_CHC_DataRoutingInfo(), true);
  }
}
