/*
 * Exposes a native boot-information record field by field: strings, byte arrays, numeric codes,
 * enums and a nested expire-date record all go through CHC_ReceiverJNI with the stored handle. The
 * public constructor owns its record, while the protected one takes whatever ownership flag the
 * caller gives. Delete frees an owned record once and then zeroes the handle. After delete, every
 * accessor passes a 0 handle.
 */
package com.velviro.gnss.sdk;

public class CHC_BootInfo {
  /**
   * Handle of the native record; it is 0 once deleted or when none was supplied.
   */
  private transient long swigCPtr;
  /**
   * True only while this wrapper is responsible for freeing the record; delete clears it before
   * freeing.
   */
  protected transient boolean swigCMemOwn;

  protected CHC_BootInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CHC_BootInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Lets the garbage collector release an owned record that was never deleted by hand; calling
   * delete earlier frees it sooner.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that two threads, or a thread and the finalizer, cannot both pass the checks
   * and free the same record.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_BootInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setSn(String sn) {
    // The wrapper itself is passed alongside the handle, which keeps it reachable, and so not
    // finalized, for the length of the native call.
    CHC_ReceiverJNI.CHC_BootInfo_sn_set(swigCPtr, this, sn);
  }

  public String getSn() {
    return CHC_ReceiverJNI.CHC_BootInfo_sn_get(swigCPtr, this);
  }

  public void setPn(String pn) {
    CHC_ReceiverJNI.CHC_BootInfo_pn_set(swigCPtr, this, pn);
  }

  public String getPn() {
    return CHC_ReceiverJNI.CHC_BootInfo_pn_get(swigCPtr, this);
  }

  public void setRegCode(String regCode) {
    CHC_ReceiverJNI.CHC_BootInfo_regCode_set(swigCPtr, this, regCode);
  }

  public String getRegCode() {
    return CHC_ReceiverJNI.CHC_BootInfo_regCode_get(swigCPtr, this);
  }

  public void setFirmwareVersion(String firmwareVersion) {
    CHC_ReceiverJNI.CHC_BootInfo_firmwareVersion_set(swigCPtr, this, firmwareVersion);
  }

  public String getFirmwareVersion() {
    return CHC_ReceiverJNI.CHC_BootInfo_firmwareVersion_get(swigCPtr, this);
  }

  /**
   * The array is passed as given; this class checks neither its length nor its content.
   */
  public void setFirmWareDate(byte[] firmWareDate) {
    CHC_ReceiverJNI.CHC_BootInfo_firmWareDate_set(swigCPtr, this, firmWareDate);
  }

  public byte[] getFirmWareDate() {
    return CHC_ReceiverJNI.CHC_BootInfo_firmWareDate_get(swigCPtr, this);
  }

  public void setStaticFreq(byte[] staticFreq) {
    CHC_ReceiverJNI.CHC_BootInfo_staticFreq_set(swigCPtr, this, staticFreq);
  }

  public byte[] getStaticFreq() {
    return CHC_ReceiverJNI.CHC_BootInfo_staticFreq_get(swigCPtr, this);
  }

  /**
   * The code is carried in a long and passed through with no range check.
   */
  public void setRadioType(long radioType) {
    CHC_ReceiverJNI.CHC_BootInfo_radioType_set(swigCPtr, this, radioType);
  }

  public long getRadioType() {
    return CHC_ReceiverJNI.CHC_BootInfo_radioType_get(swigCPtr, this);
  }

  public void setGprsType(long gprsType) {
    CHC_ReceiverJNI.CHC_BootInfo_gprsType_set(swigCPtr, this, gprsType);
  }

  public long getGprsType() {
    return CHC_ReceiverJNI.CHC_BootInfo_gprsType_get(swigCPtr, this);
  }

  public void setBtType(long btType) {
    CHC_ReceiverJNI.CHC_BootInfo_btType_set(swigCPtr, this, btType);
  }

  public long getBtType() {
    return CHC_ReceiverJNI.CHC_BootInfo_btType_get(swigCPtr, this);
  }

  public void setWifiType(long wifiType) {
    CHC_ReceiverJNI.CHC_BootInfo_wifiType_set(swigCPtr, this, wifiType);
  }

  public long getWifiType() {
    return CHC_ReceiverJNI.CHC_BootInfo_wifiType_get(swigCPtr, this);
  }

  public void setGSensorType(long gSensorType) {
    CHC_ReceiverJNI.CHC_BootInfo_gSensorType_set(swigCPtr, this, gSensorType);
  }

  public long getGSensorType() {
    return CHC_ReceiverJNI.CHC_BootInfo_gSensorType_get(swigCPtr, this);
  }

  public void setProductDate(byte[] productDate) {
    CHC_ReceiverJNI.CHC_BootInfo_productDate_set(swigCPtr, this, productDate);
  }

  public byte[] getProductDate() {
    return CHC_ReceiverJNI.CHC_BootInfo_productDate_get(swigCPtr, this);
  }

  public void setExpireDate(CHC_ExpireDate expireDate) {
    // Sends both the nested record's handle from CHC_ExpireDate.getCPtr and the object itself, so
    // the nested wrapper also stays reachable during the call.
    CHC_ReceiverJNI.CHC_BootInfo_expireDate_set(swigCPtr, this, CHC_ExpireDate.getCPtr(expireDate), expireDate);
  }

  public CHC_ExpireDate getExpireDate() {
    // A 0 handle yields null rather than a wrapper around nothing. Otherwise the wrapper is built
    // with the ownership flag false, so the returned object is not marked as owner of the nested
    // record.
    long cPtr = CHC_ReceiverJNI.CHC_BootInfo_expireDate_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CHC_ExpireDate(cPtr, false);
  }

  public void setIsBtinit(short isBtinit) {
    CHC_ReceiverJNI.CHC_BootInfo_isBtinit_set(swigCPtr, this, isBtinit);
  }

  public short getIsBtinit() {
    return CHC_ReceiverJNI.CHC_BootInfo_isBtinit_get(swigCPtr, this);
  }

  public void setIsSensorinit(short isSensorinit) {
    CHC_ReceiverJNI.CHC_BootInfo_isSensorinit_set(swigCPtr, this, isSensorinit);
  }

  public short getIsSensorinit() {
    return CHC_ReceiverJNI.CHC_BootInfo_isSensorinit_get(swigCPtr, this);
  }

  public void setIsRadioinit(short isRadioinit) {
    CHC_ReceiverJNI.CHC_BootInfo_isRadioinit_set(swigCPtr, this, isRadioinit);
  }

  public short getIsRadioinit() {
    return CHC_ReceiverJNI.CHC_BootInfo_isRadioinit_get(swigCPtr, this);
  }

  public void setIsFatfsinit(short isFatfsinit) {
    CHC_ReceiverJNI.CHC_BootInfo_isFatfsinit_set(swigCPtr, this, isFatfsinit);
  }

  public short getIsFatfsinit() {
    return CHC_ReceiverJNI.CHC_BootInfo_isFatfsinit_get(swigCPtr, this);
  }

  public void setIsUltimate(short isUltimate) {
    CHC_ReceiverJNI.CHC_BootInfo_isUltimate_set(swigCPtr, this, isUltimate);
  }

  public short getIsUltimate() {
    return CHC_ReceiverJNI.CHC_BootInfo_isUltimate_get(swigCPtr, this);
  }

  public void setIsWifiinit(short isWifiinit) {
    CHC_ReceiverJNI.CHC_BootInfo_isWifiinit_set(swigCPtr, this, isWifiinit);
  }

  public short getIsWifiinit() {
    return CHC_ReceiverJNI.CHC_BootInfo_isWifiinit_get(swigCPtr, this);
  }

  public void setOEMType(long OEMType) {
    CHC_ReceiverJNI.CHC_BootInfo_OEMType_set(swigCPtr, this, OEMType);
  }

  public long getOEMType() {
    return CHC_ReceiverJNI.CHC_BootInfo_OEMType_get(swigCPtr, this);
  }

  public void setAutoBase(long autoBase) {
    CHC_ReceiverJNI.CHC_BootInfo_autoBase_set(swigCPtr, this, autoBase);
  }

  public long getAutoBase() {
    return CHC_ReceiverJNI.CHC_BootInfo_autoBase_get(swigCPtr, this);
  }

  public void setMachineType(long machineType) {
    CHC_ReceiverJNI.CHC_BootInfo_machineType_set(swigCPtr, this, machineType);
  }

  public long getMachineType() {
    return CHC_ReceiverJNI.CHC_BootInfo_machineType_get(swigCPtr, this);
  }

  /**
   * A null enum throws NullPointerException at swigValue before the native setter runs; the getter
   * maps the stored integer back through swigToEnum.
   */
  public void setCalibrationType(CHC_CALIBRATION_METHOD calibrationType) {
    CHC_ReceiverJNI.CHC_BootInfo_calibrationType_set(swigCPtr, this, calibrationType.swigValue());
  }

  public CHC_CALIBRATION_METHOD getCalibrationType() {
    return CHC_CALIBRATION_METHOD.swigToEnum(CHC_ReceiverJNI.CHC_BootInfo_calibrationType_get(swigCPtr, this));
  }

  public void setComBaudrate(CHC_COM_BAUDRATE comBaudrate) {
    CHC_ReceiverJNI.CHC_BootInfo_comBaudrate_set(swigCPtr, this, comBaudrate.swigValue());
  }

  public CHC_COM_BAUDRATE getComBaudrate() {
    return CHC_COM_BAUDRATE.swigToEnum(CHC_ReceiverJNI.CHC_BootInfo_comBaudrate_get(swigCPtr, this));
  }

  /**
   * Allocates a new record and takes ownership, so this instance must be deleted or left to
   * finalize.
   */
  public CHC_BootInfo() {
    this(CHC_ReceiverJNI.new_CHC_BootInfo(), true);
  }

}
