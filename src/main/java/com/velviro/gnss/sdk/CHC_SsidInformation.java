/*
 * Wraps a native record for one SSID entry: ssid text, its ssidLength, mac text and two enum
 * states for encryption and signal, all read and written over JNI through CHC_ReceiverJNI. Enum
 * states cross as ints through swigToEnum and swigValue(). Wrappers made by the public constructor
 * own the record. Those wrapped through the protected constructor with false, as
 * CHC_SsidInformationArray does, do not own it, and delete frees only owned records.
 */
package com.velviro.gnss.sdk;

public class CHC_SsidInformation {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CHC_SsidInformation(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CHC_SsidInformation obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_SsidInformation(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CHC_WIFI_ENCRYPTION_STATUS getEncryption() {
    return CHC_WIFI_ENCRYPTION_STATUS.swigToEnum(CHC_ReceiverJNI.CHC_SsidInformation_encryption_get(swigCPtr, this));
  }

  public String getMac() {
    return CHC_ReceiverJNI.CHC_SsidInformation_mac_get(swigCPtr, this);
  }

  public CHC_WIFI_SIGNAL_STATUS getSignal() {
    return CHC_WIFI_SIGNAL_STATUS.swigToEnum(CHC_ReceiverJNI.CHC_SsidInformation_signal_get(swigCPtr, this));
  }

  public String getSsid() {
    return CHC_ReceiverJNI.CHC_SsidInformation_ssid_get(swigCPtr, this);
  }

  public long getSsidLength() {
    return CHC_ReceiverJNI.CHC_SsidInformation_ssidLength_get(swigCPtr, this);
  }

  public void setEncryption(CHC_WIFI_ENCRYPTION_STATUS value) {
    // value must not be null, since swigValue() is called on it first.
    CHC_ReceiverJNI.CHC_SsidInformation_encryption_set(swigCPtr, this, value.swigValue());
  }

  public void setMac(String value) {
    CHC_ReceiverJNI.CHC_SsidInformation_mac_set(swigCPtr, this, value);
  }

  public void setSignal(CHC_WIFI_SIGNAL_STATUS value) {
    CHC_ReceiverJNI.CHC_SsidInformation_signal_set(swigCPtr, this, value.swigValue());
  }

  public void setSsid(String value) {
    // ssid and ssidLength are separate native fields; setting one here leaves the other as it was.
    CHC_ReceiverJNI.CHC_SsidInformation_ssid_set(swigCPtr, this, value);
  }

  public void setSsidLength(long value) {
    CHC_ReceiverJNI.CHC_SsidInformation_ssidLength_set(swigCPtr, this, value);
  }

  public CHC_SsidInformation() {
    this(CHC_ReceiverJNI.new_CHC_SsidInformation(), true);
  }

}
