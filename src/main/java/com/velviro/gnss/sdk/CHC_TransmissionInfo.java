/*
 * Wraps a native transmission record with a command id, a type code, a length and a data buffer,
 * all accessed through CHC_ReceiverJNI by native address. Data crosses as a byte array in both
 * directions, and dataType crosses as an integer code converted by CHC_TRANSMISSION_TYPE.
 */
package com.velviro.gnss.sdk;

public class CHC_TransmissionInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CHC_TransmissionInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CHC_TransmissionInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_TransmissionInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long getCmdId() {
    return CHC_ReceiverJNI.CHC_TransmissionInfo_cmdId_get(swigCPtr, this);
  }

  /**
   * The array comes straight from CHC_ReceiverJNI. Length is a separate native field, read on its
   * own through getLength.
   */
  public byte[] getData() {
	  return CHC_ReceiverJNI.CHC_TransmissionInfo_data_get(swigCPtr, this);
  }

  public CHC_TRANSMISSION_TYPE getDataType() {
    return CHC_TRANSMISSION_TYPE.swigToEnum(CHC_ReceiverJNI.CHC_TransmissionInfo_dataType_get(swigCPtr, this));
  }

  public long getLength() {
    return CHC_ReceiverJNI.CHC_TransmissionInfo_length_get(swigCPtr, this);
  }

  public void setCmdId(long value) {
    CHC_ReceiverJNI.CHC_TransmissionInfo_cmdId_set(swigCPtr, this, value);
  }

  /**
   * setData and setLength are independent calls, and nothing here derives length from
   * value.length. A caller writing a 16-byte array sets the length to 16 itself.
   */
  public void setData(byte[] value) {
	  CHC_ReceiverJNI.CHC_TransmissionInfo_data_set(swigCPtr, this, value);
  }

  /**
   * A null type throws NullPointerException from swigValue before anything is written.
   */
  public void setDataType(CHC_TRANSMISSION_TYPE value) {
    CHC_ReceiverJNI.CHC_TransmissionInfo_dataType_set(swigCPtr, this, value.swigValue());
  }

  public void setLength(long value) {
    CHC_ReceiverJNI.CHC_TransmissionInfo_length_set(swigCPtr, this, value);
  }

  public CHC_TransmissionInfo() {
    this(CHC_ReceiverJNI.new_CHC_TransmissionInfo(), true);
  }

}
