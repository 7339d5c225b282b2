/*
 * Wraps a native record holding four strings for dialing a modem: dial number, APN, account and
 * password. Each setter copies a Java String across JNI, and each getter asks the native side
 * again, since no value is kept in a Java field. The public constructor owns the record, and
 * delete frees it once.
 */
package com.velviro.gnss.sdk;

public class CHC_ModemDialParams {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected CHC_ModemDialParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(CHC_ModemDialParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Frees the record only if this wrapper owns it. Zeroing the pointer makes later calls return at
   * once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_ModemDialParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * The same pattern holds for all four strings: set pushes to the native record, and get reads
   * from it.
   */
  public void setDialNumber(String value) {
    CHC_ReceiverJNI.CHC_ModemDialParams_dialNumber_set(swigCPtr, this, value);
  }
  
  public String getDialNumber() {
    return CHC_ReceiverJNI.CHC_ModemDialParams_dialNumber_get(swigCPtr, this);
  }

  public void setApn(String value) {
    CHC_ReceiverJNI.CHC_ModemDialParams_apn_set(swigCPtr, this, value);
  }
  
  public String getApn() {
    return CHC_ReceiverJNI.CHC_ModemDialParams_apn_get(swigCPtr, this);
  }

  public void setAccount(String value) {
    CHC_ReceiverJNI.CHC_ModemDialParams_account_set(swigCPtr, this, value);
  }
  
  public String getAccount() {
    return CHC_ReceiverJNI.CHC_ModemDialParams_account_get(swigCPtr, this);
  }

  public void setPassword(String value) {
    CHC_ReceiverJNI.CHC_ModemDialParams_password_set(swigCPtr, this, value);
  }

  public String getPassword() {
    return CHC_ReceiverJNI.CHC_ModemDialParams_password_get(swigCPtr, this); 
  }

  /**
   * Creates and owns a fresh native record.
   */
  public CHC_ModemDialParams() {
    this(CHC_ReceiverJNI.new_CHC_ModemDialParams(), true);
  }
}
