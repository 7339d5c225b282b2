/*
 * Wraps a native APN record: swigCPtr holds the address of the native struct, and every getter and
 * setter forwards that address to a CHC_ReceiverJNI call. The public constructor allocates the
 * struct and marks it owned. delete frees it at most once, and finalize calls delete as a
 * fallback. Each text field has its own short length field, which is read and written separately.
 */
package com.velviro.gnss.sdk;

public class CHC_APNInfo {
  private transient long swigCPtr;
  /**
   * True only when this wrapper must free the native struct. delete clears it before freeing, so
   * the free happens at most once.
   */
  protected transient boolean swigCMemOwn;
  
  protected CHC_APNInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Returns 0 for null, so callers can pass a missing object to native code as a zero address.
   */
  protected static long getCPtr(CHC_APNInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized so that a direct call and the finalizer cannot both free the struct. Resetting
   * swigCPtr to 0 makes later calls do nothing, including on wrappers that never owned their
   * memory.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_APNInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public String getApn() {
    // Passing this along with the address keeps the wrapper reachable during the native call, so
    // finalize cannot free the struct while it is in use.
    return CHC_ReceiverJNI.CHC_APNInfo_apn_get(swigCPtr, this);
  }

  public short getApnLen() {
    return CHC_ReceiverJNI.CHC_APNInfo_apnLen_get(swigCPtr, this);
  }

  public short getFacilitLen() {
    return CHC_ReceiverJNI.CHC_APNInfo_facilitLen_get(swigCPtr, this);
  }

  public String getFacilitator() {
    return CHC_ReceiverJNI.CHC_APNInfo_facilitator_get(swigCPtr, this);
  }

  public char getIddentify() {
    return CHC_ReceiverJNI.CHC_APNInfo_iddentify_get(swigCPtr, this);
  }

  public String getPassword() {
    return CHC_ReceiverJNI.CHC_APNInfo_password_get(swigCPtr, this);
  }

  public short getPasswordLen() {
    return CHC_ReceiverJNI.CHC_APNInfo_passwordLen_get(swigCPtr, this);
  }

  public String getUser() {
    return CHC_ReceiverJNI.CHC_APNInfo_user_get(swigCPtr, this);
  }

  public short getUserLen() {
    return CHC_ReceiverJNI.CHC_APNInfo_userLen_get(swigCPtr, this);
  }

  public void setApn(String value) {
    CHC_ReceiverJNI.CHC_APNInfo_apn_set(swigCPtr, this, value);
  }

  public void setApnLen(short value) {
    CHC_ReceiverJNI.CHC_APNInfo_apnLen_set(swigCPtr, this, value);
  }

  public void setFacilitLen(short value) {
    CHC_ReceiverJNI.CHC_APNInfo_facilitLen_set(swigCPtr, this, value);
  }

  public void setFacilitator(String value) {
    CHC_ReceiverJNI.CHC_APNInfo_facilitator_set(swigCPtr, this, value);
  }

  public void setIddentify(char value) {
    CHC_ReceiverJNI.CHC_APNInfo_iddentify_set(swigCPtr, this, value);
  }

  public void setPassword(String value) {
    CHC_ReceiverJNI.CHC_APNInfo_password_set(swigCPtr, this, value);
  }

  public void setPasswordLen(short value) {
    CHC_ReceiverJNI.CHC_APNInfo_passwordLen_set(swigCPtr, this, value);
  }

  public void setUser(String value) {
    CHC_ReceiverJNI.CHC_APNInfo_user_set(swigCPtr, this, value);
  }

  public void setUserLen(short value) {
    CHC_ReceiverJNI.CHC_APNInfo_userLen_set(swigCPtr, this, value);
  }

  public CHC_APNInfo() {
    this(CHC_ReceiverJNI.new_CHC_APNInfo(), true);
  }

}
