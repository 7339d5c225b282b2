/*
 * Wraps a native receiver-description structure and exposes its numeric, string, enum and
 * nested-date fields. Each accessor calls CHC_ReceiverJNI with the stored native address. Enum
 * fields cross the boundary as integer codes, converted with swigValue on write and swigToEnum on
 * read. The nested expire-date value is handed out as a non-owning wrapper. Lifetime follows the
 * same swigCMemOwn and delete rules as the other wrappers in this package.
 */
package com.velviro.gnss.sdk;

public class CHC_ReceiverInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected CHC_ReceiverInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(CHC_ReceiverInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Frees native memory only when owned, clearing the ownership flag first so that repeated calls
   * or a later finalize cannot free it again.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_ReceiverInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void setMachineType(long value) {
    CHC_ReceiverJNI.CHC_ReceiverInfo_machineType_set(swigCPtr, this, value);
  }
  
  public long getMachineType() {
    return CHC_ReceiverJNI.CHC_ReceiverInfo_machineType_get(swigCPtr, this);
  }
  
  /**
   * Strings are handed to native code on each call, and the Java side keeps no copy.
   */
  public void setSn(String value) {
    CHC_ReceiverJNI.CHC_ReceiverInfo_sn_set(swigCPtr, this, value);
  }
  
  public String getSn() {
    return CHC_ReceiverJNI.CHC_ReceiverInfo_sn_get(swigCPtr, this);
  }
  
  public void setPn(String value) {
    CHC_ReceiverJNI.CHC_ReceiverInfo_pn_set(swigCPtr, this, value);
  }
  
  public String getPn() {
    return CHC_ReceiverJNI.CHC_ReceiverInfo_pn_get(swigCPtr, this);
  }
  
  /**
   * Passing null throws NullPointerException at value.swigValue() before any native call is made.
   */
  public void setCalibrationType(CHC_CALIBRATION_METHOD value) {
    CHC_ReceiverJNI.CHC_ReceiverInfo_calibrationType_set(swigCPtr, this, value.swigValue());
  }
  
  /**
   * Converts the native integer code back to an enum constant through swigToEnum.
   */
  public CHC_CALIBRATION_METHOD getCalibrationType() {
    return CHC_CALIBRATION_METHOD.swigToEnum(CHC_ReceiverJNI.CHC_ReceiverInfo_calibrationType_get(swigCPtr, this));
  }
  
  public void setBtType(long value) {
    CHC_ReceiverJNI.CHC_ReceiverInfo_btType_set(swigCPtr, this, value);
  }
  
  public long getBtType() {
    return CHC_ReceiverJNI.CHC_ReceiverInfo_btType_get(swigCPtr, this);
  }
  
  public void setGprsType(long value) {
    CHC_ReceiverJNI.CHC_ReceiverInfo_gprsType_set(swigCPtr, this, value);
  }
  
  public long getGprsType() {
    return CHC_ReceiverJNI.CHC_ReceiverInfo_gprsType_get(swigCPtr, this);
  }
  
  public void setRadioType(long value) {
    CHC_ReceiverJNI.CHC_ReceiverInfo_radioType_set(swigCPtr, this, value);
  }
  
  public long getRadioType() {
    return CHC_ReceiverJNI.CHC_ReceiverInfo_radioType_get(swigCPtr, this);
  }
  
  public void setGSensorType(long value) {
    CHC_ReceiverJNI.CHC_ReceiverInfo_gSensorType_set(swigCPtr, this, value);
  }
  
  public long getGSensorType() {
    return CHC_ReceiverJNI.CHC_ReceiverInfo_gSensorType_get(swigCPtr, this);
  }
  
  public void setIsOldMachine(short value) {
    CHC_ReceiverJNI.CHC_ReceiverInfo_isOldMachine_set(swigCPtr, this, value);
  }
  
  public short getIsOldMachine() {
    return CHC_ReceiverJNI.CHC_ReceiverInfo_isOldMachine_get(swigCPtr, this);
  }
  
  public void setIsUltimate(short value) {
    CHC_ReceiverJNI.CHC_ReceiverInfo_isUltimate_set(swigCPtr, this, value);
  }
  
  public short getIsUltimate() {
    return CHC_ReceiverJNI.CHC_ReceiverInfo_isUltimate_get(swigCPtr, this);
  }
  
  public void setFirmwareVersion(String value) {
    CHC_ReceiverJNI.CHC_ReceiverInfo_firmwareVersion_set(swigCPtr, this, value);
  }
  
  public String getFirmwareVersion() {
    return CHC_ReceiverJNI.CHC_ReceiverInfo_firmwareVersion_get(swigCPtr, this);
  }
  
  public void setRegCode(String value) {
    CHC_ReceiverJNI.CHC_ReceiverInfo_regCode_set(swigCPtr, this, value);
  }
  
  public String getRegCode() {
    return CHC_ReceiverJNI.CHC_ReceiverInfo_regCode_get(swigCPtr, this);
  }
  
  /**
   * Sends both the date's native address and the object itself; a null value gives address 0
   * through CHC_ExpireDate.getCPtr.
   */
  public void setExpireDate(CHC_ExpireDate value) {
    CHC_ReceiverJNI.CHC_ReceiverInfo_expireDate_set(swigCPtr, this, CHC_ExpireDate.getCPtr(value), value);
  }
  
  /**
   * A zero address from native code yields null. Otherwise the returned wrapper is built with
   * ownership false, so deleting it does not free the native date.
   */
  public CHC_ExpireDate getExpireDate() {
    long cPtr = CHC_ReceiverJNI.CHC_ReceiverInfo_expireDate_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CHC_ExpireDate(cPtr, false);
  }
  
  /**
   * Allocates a fresh native structure owned by this wrapper.
   */
  public CHC_ReceiverInfo() {
    this(CHC_ReceiverJNI.new_CHC_ReceiverInfo(), true);
  }
  
}
