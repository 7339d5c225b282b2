/*
 * Wraps a native record with a phone-number string and a short flag, both read and written by
 * handle through CHC_ReceiverJNI. An owned record is released once through delete.
 */
package com.velviro.gnss.sdk;

public class CHC_CSDInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CHC_CSDInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CHC_CSDInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_CSDInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setPhoneNumber(String phoneNumber) {
    CHC_ReceiverJNI.CHC_CSDInfo_phoneNumber_set(swigCPtr, this, phoneNumber);
  }

  public String getPhoneNumber() {
    return CHC_ReceiverJNI.CHC_CSDInfo_phoneNumber_get(swigCPtr, this);
  }

  /**
   * The short is passed through as is; this class gives no meaning to its values.
   */
  public void setIsBaseMode(short isBaseMode) {
    CHC_ReceiverJNI.CHC_CSDInfo_isBaseMode_set(swigCPtr, this, isBaseMode);
  }

  public short getIsBaseMode() {
    return CHC_ReceiverJNI.CHC_CSDInfo_isBaseMode_get(swigCPtr, this);
  }

  /**
   * Allocates and owns a new record, so delete here frees native memory.
   */
  public CHC_CSDInfo() {
    this(CHC_ReceiverJNI.new_CHC_CSDInfo(), true);
  }

}
