/*
 * Wraps a native record of three text fields by handle; each setter sends a Java String to
 * CHC_ReceiverJNI and each getter returns the String it produces. An owned record is freed once by
 * delete, after which the handle is zeroed.
 */
package com.velviro.gnss.sdk;

public class CHC_CORSInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CHC_CORSInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CHC_CORSInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_CORSInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Passes the text as given, with no length or null check in this class.
   */
  public void setPassword(String password) {
    CHC_ReceiverJNI.CHC_CORSInfo_password_set(swigCPtr, this, password);
  }

  public String getPassword() {
    return CHC_ReceiverJNI.CHC_CORSInfo_password_get(swigCPtr, this);
  }

  public void setUserName(String userName) {
    CHC_ReceiverJNI.CHC_CORSInfo_userName_set(swigCPtr, this, userName);
  }

  public String getUserName() {
    return CHC_ReceiverJNI.CHC_CORSInfo_userName_get(swigCPtr, this);
  }

  public void setSource(String source) {
    CHC_ReceiverJNI.CHC_CORSInfo_source_set(swigCPtr, this, source);
  }

  public String getSource() {
    return CHC_ReceiverJNI.CHC_CORSInfo_source_get(swigCPtr, this);
  }

  /**
   * Allocates a new owned record.
   */
  public CHC_CORSInfo() {
    this(CHC_ReceiverJNI.new_CHC_CORSInfo(), true);
  }

}
