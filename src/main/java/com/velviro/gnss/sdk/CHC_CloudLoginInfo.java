/*
 * Wraps one native cloud-login record, held by its address in swigCPtr, and reads and writes each
 * field through static calls on CHC_ReceiverJNI. The public constructor allocates the record and
 * owns it, and delete or finalize frees it at most once. String-like fields come back as
 * CHC_StringStruct wrappers that do not own their memory, while day, month and year cross by
 * value.
 */
package com.velviro.gnss.sdk;

public class CHC_CloudLoginInfo {
  /**
   * True only while this wrapper must free the native record. It is cleared before the native
   * free, so a second delete or a later finalize skips the free.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected CHC_CloudLoginInfo(long swigCPtr, boolean swigCMemOwn) {
    this.swigCMemOwn = swigCMemOwn;
    this.swigCPtr = swigCPtr;
  }

  /**
   * Turns a wrapper into an address for native calls, with null mapped to 0. A setter such as
   * setAccount(null) therefore passes a 0 address.
   */
  protected static long getCPtr(CHC_CloudLoginInfo info) {
    return (info == null) ? 0L : info.swigCPtr;
  }

  /**
   * Synchronized, so two delete calls, or delete racing finalize, cannot both see a nonzero
   * pointer and free twice. A non-owning wrapper only drops its address. After this, every
   * accessor hands 0 to native code.
   */
  public synchronized void delete() {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_CloudLoginInfo(this.swigCPtr);
      } 
      this.swigCPtr = 0L;
    } 
  }

  protected void finalize() {
    delete();
  }

  public CHC_StringStruct getAccount() {
    long l = CHC_ReceiverJNI.CHC_CloudLoginInfo_account_get(this.swigCPtr, this);
    // Each call builds a fresh wrapper with ownership false, so deleting or collecting it never
    // frees the string. A 0 address yields null.
    return (l == 0L) ? null : new CHC_StringStruct(l, false);
  }

  public CHC_StringStruct getPassword() {
    long l = CHC_ReceiverJNI.CHC_CloudLoginInfo_password_get(this.swigCPtr, this);
    return (l == 0L) ? null : new CHC_StringStruct(l, false);
  }

  public CHC_StringStruct getRegCode() {
    long l = CHC_ReceiverJNI.CHC_CloudLoginInfo_regCode_get(this.swigCPtr, this);
    return (l == 0L) ? null : new CHC_StringStruct(l, false);
  }

  public short getRegDay() {
    return CHC_ReceiverJNI.CHC_CloudLoginInfo_regDay_get(this.swigCPtr, this);
  }

  public short getRegMonth() {
    return CHC_ReceiverJNI.CHC_CloudLoginInfo_regMonth_get(this.swigCPtr, this);
  }

  public int getRegYear() {
    return CHC_ReceiverJNI.CHC_CloudLoginInfo_regYear_get(this.swigCPtr, this);
  }

  public CHC_StringStruct getReserved() {
    long l = CHC_ReceiverJNI.CHC_CloudLoginInfo_reserved_get(this.swigCPtr, this);
    return (l == 0L) ? null : new CHC_StringStruct(l, false);
  }

  public CHC_StringStruct getSn() {
    long l = CHC_ReceiverJNI.CHC_CloudLoginInfo_sn_get(this.swigCPtr, this);
    return (l == 0L) ? null : new CHC_StringStruct(l, false);
  }

  public void setAccount(CHC_StringStruct struct) {
    CHC_ReceiverJNI.CHC_CloudLoginInfo_account_set(this.swigCPtr, this, CHC_StringStruct.getCPtr(struct), struct);
  }

  public void setPassword(CHC_StringStruct struct) {
    CHC_ReceiverJNI.CHC_CloudLoginInfo_password_set(this.swigCPtr, this, CHC_StringStruct.getCPtr(struct), struct);
  }

  public void setRegCode(CHC_StringStruct struct) {
    CHC_ReceiverJNI.CHC_CloudLoginInfo_regCode_set(this.swigCPtr, this, CHC_StringStruct.getCPtr(struct), struct);
  }

  public void setRegDay(short day) {
    CHC_ReceiverJNI.CHC_CloudLoginInfo_regDay_set(this.swigCPtr, this, day);
  }

  public void setRegMonth(short month) {
    CHC_ReceiverJNI.CHC_CloudLoginInfo_regMonth_set(this.swigCPtr, this, month);
  }

  public void setRegYear(int year) {
    CHC_ReceiverJNI.CHC_CloudLoginInfo_regYear_set(this.swigCPtr, this, year);
  }

  public void setReserved(CHC_StringStruct struct) {
    CHC_ReceiverJNI.CHC_CloudLoginInfo_reserved_set(this.swigCPtr, this, CHC_StringStruct.getCPtr(struct), struct);
  }

  public void setSn(CHC_StringStruct struct) {
    CHC_ReceiverJNI.CHC_CloudLoginInfo_sn_set(this.swigCPtr, this, CHC_StringStruct.getCPtr(struct), struct);
  }

  public CHC_CloudLoginInfo() {
    // Allocates a new native record and passes true, making this wrapper the one responsible for
    // freeing it.
    this(CHC_ReceiverJNI.new_CHC_CloudLoginInfo(), true);
  }
}
