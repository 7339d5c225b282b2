/*
 * Wraps a native device-configuration record that groups nested records (CHC_CORSInfo,
 * CHC_CSDInfo, CHC_ModemDialParams, CHC_FileRecordInfo, CHC_GPRSInfo, CHC_RadioInfo,
 * CHC_ReceiverInfo, CHC_ExpireDate, CHC_WorkModeParams), enum-coded fields and plain numeric
 * fields. Every access goes through CHC_ReceiverJNI with this record's address. Nested records
 * come back as new non-owning wrappers on each call and are written by passing the address of a
 * caller's wrapper. Enum fields cross as ints via swigValue and swigToEnum. Only the instance made
 * by the public constructor owns its record and frees it once.
 */
package com.velviro.gnss.sdk;

public class CHC_DeviceInfo {
  /**
   * Marks whether delete must free the native record. It is false for wrappers built from an
   * address they do not own.
   */
  protected transient boolean swigCMemOwn;
  
  /**
   * Native address of the record, set to 0 by delete; accessors then pass 0 to native code.
   */
  private transient long swigCPtr;
  
  protected CHC_DeviceInfo(long swigCPtr, boolean swigCMemOwn) {
    this.swigCMemOwn = swigCMemOwn;
    this.swigCPtr = swigCPtr;
  }
  
  protected static long getCPtr(CHC_DeviceInfo info) {
    return (info == null) ? 0L : info.swigCPtr;
  }
  
  /**
   * Synchronized so concurrent delete and finalize cannot both free. Ownership is cleared before
   * the native free, so it runs at most once.
   */
  public synchronized void delete() {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_DeviceInfo(this.swigCPtr);
      } 
      this.swigCPtr = 0L;
    } 
  }
  
  protected void finalize() {
    delete();
  }
  
  public CHC_MODEM_BAND_MODE getBandMode() {
    // The stored int is mapped back through CHC_MODEM_BAND_MODE.swigToEnum; the other enum getters
    // here follow the same pattern with their own enum.
    return CHC_MODEM_BAND_MODE.swigToEnum(CHC_ReceiverJNI.CHC_DeviceInfo_bandMode_get(this.swigCPtr, this));
  }
  
  public CHC_CORSInfo getCorsInfo() {
    long l = CHC_ReceiverJNI.CHC_DeviceInfo_corsInfo_get(this.swigCPtr, this);
    // A fresh wrapper with ownership false is made on each call, so two calls give two distinct
    // objects for one address. Deleting either never frees the nested record. A 0 address gives
    // null.
    return (l == 0L) ? null : new CHC_CORSInfo(l, false);
  }
  
  public CHC_CSDInfo getCsdInfo() {
    long l = CHC_ReceiverJNI.CHC_DeviceInfo_csdInfo_get(this.swigCPtr, this);
    return (l == 0L) ? null : new CHC_CSDInfo(l, false);
  }
  
  public CHC_ModemDialParams getDialInfo() {
    long l = CHC_ReceiverJNI.CHC_DeviceInfo_dialInfo_get(this.swigCPtr, this);
    return (l == 0L) ? null : new CHC_ModemDialParams(l, false);
  }
  
  public CHC_FileRecordInfo getFileRecordParams() {
    long l = CHC_ReceiverJNI.CHC_DeviceInfo_fileRecordParams_get(this.swigCPtr, this);
    return (l == 0L) ? null : new CHC_FileRecordInfo(l, false);
  }
  
  public short getFilerecordAutoStart() {
    // Returned as a short with no conversion; getIsAdaptiveWorkMode works the same way.
    return CHC_ReceiverJNI.CHC_DeviceInfo_filerecordAutoStart_get(this.swigCPtr, this);
  }
  
  public CHC_GPRSInfo getGprsInfo() {
    long l = CHC_ReceiverJNI.CHC_DeviceInfo_gprsInfo_get(this.swigCPtr, this);
    return (l == 0L) ? null : new CHC_GPRSInfo(l, false);
  }
  
  public CHC_GNSS_DIFF_TYPE getInternalDiffType() {
    return CHC_GNSS_DIFF_TYPE.swigToEnum(CHC_ReceiverJNI.CHC_DeviceInfo_internalDiffType_get(this.swigCPtr, this));
  }
  
  public short getIsAdaptiveWorkMode() {
    return CHC_ReceiverJNI.CHC_DeviceInfo_isAdaptiveWorkMode_get(this.swigCPtr, this);
  }
  
  public CHC_GNSS_DIFF_TYPE getNetDiffType() {
    return CHC_GNSS_DIFF_TYPE.swigToEnum(CHC_ReceiverJNI.CHC_DeviceInfo_netDiffType_get(this.swigCPtr, this));
  }
  
  public CHC_RadioInfo getRadioInfo() {
    long l = CHC_ReceiverJNI.CHC_DeviceInfo_radioInfo_get(this.swigCPtr, this);
    return (l == 0L) ? null : new CHC_RadioInfo(l, false);
  }
  
  public CHC_ReceiverInfo getReceiverInfo() {
    long l = CHC_ReceiverJNI.CHC_DeviceInfo_receiverInfo_get(this.swigCPtr, this);
    return (l == 0L) ? null : new CHC_ReceiverInfo(l, false);
  }
  
  public CHC_RECEIVER_MODE getReceiverMode() {
    return CHC_RECEIVER_MODE.swigToEnum(CHC_ReceiverJNI.CHC_DeviceInfo_receiverMode_get(this.swigCPtr, this));
  }
  
  public CHC_ExpireDate getStarDiffDate() {
    long l = CHC_ReceiverJNI.CHC_DeviceInfo_starDiffDate_get(this.swigCPtr, this);
    return (l == 0L) ? null : new CHC_ExpireDate(l, false);
  }
  
  public long getSupport() {
    // Returned as a raw long; this class does not split it into CHC_DeviceFunctionEnum constants.
    return CHC_ReceiverJNI.CHC_DeviceInfo_support_get(this.swigCPtr, this);
  }
  
  public CHC_GNSS_DIFF_TYPE getUHF() {
    return CHC_GNSS_DIFF_TYPE.swigToEnum(CHC_ReceiverJNI.CHC_DeviceInfo_UHF_get(this.swigCPtr, this));
  }
  
  public CHC_WorkModeParams getWorkMode() {
    long l = CHC_ReceiverJNI.CHC_DeviceInfo_workMode_get(this.swigCPtr, this);
    return (l == 0L) ? null : new CHC_WorkModeParams(l, false);
  }
  
  public void setBandMode(CHC_MODEM_BAND_MODE mode) {
    // mode.swigValue() is evaluated first, so null throws NullPointerException before native code
    // runs. The other enum setters behave the same.
    CHC_ReceiverJNI.CHC_DeviceInfo_bandMode_set(this.swigCPtr, this, mode.swigValue());
  }
  
  public void setCorsInfo(CHC_CORSInfo info) {
    // Passes the given wrapper's address, or 0 when info is null. The other struct setters here do
    // the same with their own types.
    CHC_ReceiverJNI.CHC_DeviceInfo_corsInfo_set(this.swigCPtr, this, CHC_CORSInfo.getCPtr(info), info);
  }
  
  public void setCsdInfo(CHC_CSDInfo info) {
    CHC_ReceiverJNI.CHC_DeviceInfo_csdInfo_set(this.swigCPtr, this, CHC_CSDInfo.getCPtr(info), info);
  }
  
  public void setDialInfo(CHC_ModemDialParams params) {
    CHC_ReceiverJNI.CHC_DeviceInfo_dialInfo_set(this.swigCPtr, this, CHC_ModemDialParams.getCPtr(params), params);
  }
  
  public void setFileRecordParams(CHC_FileRecordInfo info) {
    CHC_ReceiverJNI.CHC_DeviceInfo_fileRecordParams_set(this.swigCPtr, this, CHC_FileRecordInfo.getCPtr(info), info);
  }
  
  public void setFilerecordAutoStart(short autoStart) {
    CHC_ReceiverJNI.CHC_DeviceInfo_filerecordAutoStart_set(this.swigCPtr, this, autoStart);
  }
  
  public void setGprsInfo(CHC_GPRSInfo info) {
    CHC_ReceiverJNI.CHC_DeviceInfo_gprsInfo_set(this.swigCPtr, this, CHC_GPRSInfo.getCPtr(info), info);
  }
  
  public void setInternalDiffType(CHC_GNSS_DIFF_TYPE type) {
    CHC_ReceiverJNI.CHC_DeviceInfo_internalDiffType_set(this.swigCPtr, this, type.swigValue());
  }
  
  public void setIsAdaptiveWorkMode(short adaptive) {
    CHC_ReceiverJNI.CHC_DeviceInfo_isAdaptiveWorkMode_set(this.swigCPtr, this, adaptive);
  }
  
  public void setNetDiffType(CHC_GNSS_DIFF_TYPE type) {
    CHC_ReceiverJNI.CHC_DeviceInfo_netDiffType_set(this.swigCPtr, this, type.swigValue());
  }
  
  public void setRadioInfo(CHC_RadioInfo info) {
    CHC_ReceiverJNI.CHC_DeviceInfo_radioInfo_set(this.swigCPtr, this, CHC_RadioInfo.getCPtr(info), info);
  }
  
  public void setReceiverInfo(CHC_ReceiverInfo info) {
    CHC_ReceiverJNI.CHC_DeviceInfo_receiverInfo_set(this.swigCPtr, this, CHC_ReceiverInfo.getCPtr(info), info);
  }
  
  public void setReceiverMode(CHC_RECEIVER_MODE mode) {
    CHC_ReceiverJNI.CHC_DeviceInfo_receiverMode_set(this.swigCPtr, this, mode.swigValue());
  }
  
  public void setStarDiffDate(CHC_ExpireDate date) {
    CHC_ReceiverJNI.CHC_DeviceInfo_starDiffDate_set(this.swigCPtr, this, CHC_ExpireDate.getCPtr(date), date);
  }
  
  public void setSupport(long support) {
    CHC_ReceiverJNI.CHC_DeviceInfo_support_set(this.swigCPtr, this, support);
  }
  
  public void setUHF(CHC_GNSS_DIFF_TYPE type) {
    CHC_ReceiverJNI.CHC_DeviceInfo_UHF_set(this.swigCPtr, this, type.swigValue());
  }
  
  public void setWorkMode(CHC_WorkModeParams params) {
    CHC_ReceiverJNI.CHC_DeviceInfo_workMode_set(this.swigCPtr, this, CHC_WorkModeParams.getCPtr(params), params);
  }
  
  public CHC_DeviceInfo() {
    // Allocates the native record and passes true, so this wrapper must later free it through
    // delete or finalize.
    this(CHC_ReceiverJNI.new_CHC_DeviceInfo(), true);
  }
}
