/*
 * Holds a native hardware-description record behind the pointer swigCPtr and exposes each field
 * through a getter and setter that forward straight to CHC_ReceiverJNI. Text fields travel as
 * String and numeric ones as long, with no checks or caching on the Java side, so every read goes
 * back to the native record.
 */
package com.velviro.gnss.sdk;

public class CHC_HardwareInfo {
  /**
   * True only when this wrapper is responsible for freeing the native record; the public
   * constructor sets it, the protected one takes it from the caller.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  protected CHC_HardwareInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Returns 0 for a null wrapper, which lets callers pass a missing object as a zero pointer
   * without their own null check.
   */
  protected static long getCPtr(CHC_HardwareInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Synchronized so two threads, or a thread and the finalizer, cannot both see a nonzero owned
   * pointer and free it twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_HardwareInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  @Override
  protected void finalize() {
    // Lets garbage collection release an owned record that was never deleted explicitly; calling
    // delete() sooner frees native memory without waiting for collection.
    delete();
  }
  
  public long getBtType() {
    return CHC_ReceiverJNI.CHC_HardwareInfo_btType_get(swigCPtr, this);
  }
  
  public String getChipNum() {
    return CHC_ReceiverJNI.CHC_HardwareInfo_chipNum_get(swigCPtr, this);
  }
  
  public long getGprsType() {
    return CHC_ReceiverJNI.CHC_HardwareInfo_gprsType_get(swigCPtr, this);
  }
  
  public String getHardNum() {
    return CHC_ReceiverJNI.CHC_HardwareInfo_hardNum_get(swigCPtr, this);
  }
  
  public long getMachineType() {
    return CHC_ReceiverJNI.CHC_HardwareInfo_machineType_get(swigCPtr, this);
  }
  
  public String getMainBoardType() {
    return CHC_ReceiverJNI.CHC_HardwareInfo_mainBoardType_get(swigCPtr, this);
  }
  
  public String getMainBoardVer() {
    return CHC_ReceiverJNI.CHC_HardwareInfo_mainBoardVer_get(swigCPtr, this);
  }
  
  public String getPn() {
    return CHC_ReceiverJNI.CHC_HardwareInfo_pn_get(swigCPtr, this);
  }
  
  public long getRadioType() {
    return CHC_ReceiverJNI.CHC_HardwareInfo_radioType_get(swigCPtr, this);
  }
  
  public String getSn() {
    return CHC_ReceiverJNI.CHC_HardwareInfo_sn_get(swigCPtr, this);
  }
  
  public void setBtType(long value) {
    CHC_ReceiverJNI.CHC_HardwareInfo_btType_set(swigCPtr, this, value);
  }
  
  public void setChipNum(String value) {
    CHC_ReceiverJNI.CHC_HardwareInfo_chipNum_set(swigCPtr, this, value);
  }
  
  public void setGprsType(long value) {
    CHC_ReceiverJNI.CHC_HardwareInfo_gprsType_set(swigCPtr, this, value);
  }
  
  public void setHardNum(String value) {
    CHC_ReceiverJNI.CHC_HardwareInfo_hardNum_set(swigCPtr, this, value);
  }
  
  public void setMachineType(long value) {
    CHC_ReceiverJNI.CHC_HardwareInfo_machineType_set(swigCPtr, this, value);
  }
  
  public void setMainBoardType(String value) {
    CHC_ReceiverJNI.CHC_HardwareInfo_mainBoardType_set(swigCPtr, this, value);
  }
  
  public void setMainBoardVer(String value) {
    CHC_ReceiverJNI.CHC_HardwareInfo_mainBoardVer_set(swigCPtr, this, value);
  }
  
  public void setPn(String value) {
    CHC_ReceiverJNI.CHC_HardwareInfo_pn_set(swigCPtr, this, value);
  }
  
  public void setRadioType(long value) {
    CHC_ReceiverJNI.CHC_HardwareInfo_radioType_set(swigCPtr, this, value);
  }
  
  public void setSn(String value) {
    CHC_ReceiverJNI.CHC_HardwareInfo_sn_set(swigCPtr, this, value);
  }
  
  public CHC_HardwareInfo() {
    this(CHC_ReceiverJNI.new_CHC_HardwareInfo(), true);
  }
  
}
