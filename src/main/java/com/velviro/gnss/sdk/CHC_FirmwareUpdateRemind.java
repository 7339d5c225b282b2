/*
 * Carries a firmware update notice across the native boundary: each accessor forwards this
 * wrapper's native address to a CHC_ReceiverJNI getter or setter, so values live in native memory
 * and nothing is cached in Java. Note texts and the version string sit beside separate short-typed
 * length fields; the wrapper keeps no link between a string and its length, and each has its own
 * setter.
 */
package com.velviro.gnss.sdk;

public class CHC_FirmwareUpdateRemind {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected CHC_FirmwareUpdateRemind(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CHC_FirmwareUpdateRemind obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized so two threads calling delete together cannot both see a nonzero pointer and free
   * it twice. After it returns the pointer is 0 whether or not memory was owned, and any later
   * accessor passes 0 as the address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_FirmwareUpdateRemind(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Runs delete when the collector reclaims this wrapper; an earlier explicit delete makes it do
   * nothing because the pointer is already 0.
   */
  protected void finalize() {
    delete();
  }

  public String getChineseNote() {
    return CHC_ReceiverJNI.CHC_FirmwareUpdateRemind_chineseNote_get(swigCPtr, this);
  }

  public String getEnglishNote() {
    return CHC_ReceiverJNI.CHC_FirmwareUpdateRemind_englishNote_get(swigCPtr, this);
  }

  public long getExpectTime() {
    return CHC_ReceiverJNI.CHC_FirmwareUpdateRemind_expectTime_get(swigCPtr, this);
  }

  public short getFirmwareNoteLengthChinese() {
    return CHC_ReceiverJNI.CHC_FirmwareUpdateRemind_firmwareNoteLengthChinese_get(swigCPtr, this);
  }

  public short getFirmwareNoteLengthEnglish() {
    return CHC_ReceiverJNI.CHC_FirmwareUpdateRemind_firmwareNoteLengthEnglish_get(swigCPtr, this);
  }

  public long getFirmwareSize() {
    return CHC_ReceiverJNI.CHC_FirmwareUpdateRemind_firmwareSize_get(swigCPtr, this);
  }

  public String getFirmwareVersion() {
    return CHC_ReceiverJNI.CHC_FirmwareUpdateRemind_firmwareVersion_get(swigCPtr, this);
  }

  public short getFirmwareVersionLength() {
    return CHC_ReceiverJNI.CHC_FirmwareUpdateRemind_firmwareVersionLength_get(swigCPtr, this);
  }

  public short getGetFirmwareInformation() {
    return CHC_ReceiverJNI.CHC_FirmwareUpdateRemind_getFirmwareInformation_get(swigCPtr, this);
  }

  /**
   * The native status arrives as an int, and swigToEnum maps it to the matching enum constant.
   */
  public CHC_FIRMWARE_NEWVERSION_STATUS getStatus() {
    return CHC_FIRMWARE_NEWVERSION_STATUS.swigToEnum(CHC_ReceiverJNI.CHC_FirmwareUpdateRemind_status_get(swigCPtr, this));
  }

  public void setChineseNote(String value) {
    CHC_ReceiverJNI.CHC_FirmwareUpdateRemind_chineseNote_set(swigCPtr, this, value);
  }

  public void setEnglishNote(String value) {
    CHC_ReceiverJNI.CHC_FirmwareUpdateRemind_englishNote_set(swigCPtr, this, value);
  }

  public void setExpectTime(long value) {
    CHC_ReceiverJNI.CHC_FirmwareUpdateRemind_expectTime_set(swigCPtr, this, value);
  }

  public void setFirmwareNoteLengthChinese(short value) {
    CHC_ReceiverJNI.CHC_FirmwareUpdateRemind_firmwareNoteLengthChinese_set(swigCPtr, this, value);
  }

  public void setFirmwareNoteLengthEnglish(short value) {
    CHC_ReceiverJNI.CHC_FirmwareUpdateRemind_firmwareNoteLengthEnglish_set(swigCPtr, this, value);
  }

  public void setFirmwareSize(long value) {
    CHC_ReceiverJNI.CHC_FirmwareUpdateRemind_firmwareSize_set(swigCPtr, this, value);
  }

  public void setFirmwareVersion(String value) {
    CHC_ReceiverJNI.CHC_FirmwareUpdateRemind_firmwareVersion_set(swigCPtr, this, value);
  }

  public void setFirmwareVersionLength(short value) {
    CHC_ReceiverJNI.CHC_FirmwareUpdateRemind_firmwareVersionLength_set(swigCPtr, this, value);
  }

  public void setGetFirmwareInformation(short value) {
    CHC_ReceiverJNI.CHC_FirmwareUpdateRemind_getFirmwareInformation_set(swigCPtr, this, value);
  }

  /**
   * value.swigValue() runs in Java first, so a null status throws NullPointerException before the
   * native call.
   */
  public void setStatus(CHC_FIRMWARE_NEWVERSION_STATUS value) {
    CHC_ReceiverJNI.CHC_FirmwareUpdateRemind_status_set(swigCPtr, this, value.swigValue());
  }

  /**
   * Allocates a fresh native struct and passes true, so this wrapper owns it and later frees it.
   */
  public CHC_FirmwareUpdateRemind() {
    this(CHC_ReceiverJNI.new_CHC_FirmwareUpdateRemind(), true);
  }

}
