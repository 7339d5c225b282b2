/*
 * Wraps a native account record with a user name and a password, forwarding each accessor to
 * CHC_ReceiverJNI with the struct address. Only an instance made by the public constructor frees
 * the struct, and it does so once, through delete or finalize.
 */
package com.velviro.gnss.sdk;

public class CHC_AdaptiveCORSAccount {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected CHC_AdaptiveCORSAccount(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(CHC_AdaptiveCORSAccount obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * After the first call swigCPtr is 0, so repeat calls are no-ops.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_AdaptiveCORSAccount(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public String getPassword() {
    return CHC_ReceiverJNI.CHC_AdaptiveCORSAccount_password_get(swigCPtr, this);
  }

  public String getUserName() {
    return CHC_ReceiverJNI.CHC_AdaptiveCORSAccount_userName_get(swigCPtr, this);
  }

  public void setPassword(String value) {
    CHC_ReceiverJNI.CHC_AdaptiveCORSAccount_password_set(swigCPtr, this, value);
  }

  public void setUserName(String value) {
    CHC_ReceiverJNI.CHC_AdaptiveCORSAccount_userName_set(swigCPtr, this, value);
  }

  public CHC_AdaptiveCORSAccount() {
    this(CHC_ReceiverJNI.new_CHC_AdaptiveCORSAccount(), true);
  }

}
