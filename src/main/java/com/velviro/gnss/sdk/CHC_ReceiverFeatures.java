/*
 * Holds a set of receiver capability flags in a native structure and exposes each flag through a
 * matching pair of short-valued accessors. The Java object keeps no copy of the values: it carries
 * only the native address in swigCPtr, and every getter and setter passes that address and the
 * object itself to CHC_ReceiverJNI. Ownership is tracked by swigCMemOwn. The public constructor
 * allocates the native side and owns it, while the protected constructor wraps an existing
 * address, owned or not. Calling delete, explicitly or from finalize, ends use of the object.
 */
package com.velviro.gnss.sdk;

public class CHC_ReceiverFeatures {
  /**
   * Native address of the wrapped structure, zero once delete has run; being transient, it is left
   * out of Java serialization.
   */
  private transient long swigCPtr;
  /**
   * True only when this wrapper must free the native structure; delete clears it before freeing,
   * so the release happens at most once.
   */
  protected transient boolean swigCMemOwn;
  
  /**
   * Wraps an existing native address; pass true for cMemoryOwn only when nothing else will free
   * it, because delete frees owned memory.
   */
  protected CHC_ReceiverFeatures(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Lets other wrappers pass this object to native calls, with a null reference mapped to address
   * 0.
   */
  protected static long getCPtr(CHC_ReceiverFeatures obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Garbage-collection fallback; because delete zeroes swigCPtr, this does nothing if delete was
   * already called.
   */
  protected void finalize() {
    delete();
  }
  
  /**
   * Synchronized so two threads cannot both see a nonzero owned pointer and free it twice. Trace
   * for an owned wrapper: the first call frees the structure and sets swigCPtr to 0, and a second
   * call finds 0 and returns. A non-owned wrapper only forgets its address. Accessors called after
   * delete pass address 0 to native code.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_ReceiverFeatures(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * Each setter writes one flag straight into the native structure, passing the Java short
   * unchanged with no range check here.
   */
  public void setAdvancedBaseStationSupported(short value) {
    CHC_ReceiverJNI.CHC_ReceiverFeatures_advancedBaseStationSupported_set(swigCPtr, this, value);
  }
  
  /**
   * Each getter reads the native value on every call rather than a cached copy.
   */
  public short getAdvancedBaseStationSupported() {
    return CHC_ReceiverJNI.CHC_ReceiverFeatures_advancedBaseStationSupported_get(swigCPtr, this);
  }
  
  public void setAdvancedFileRecordSupported(short value) {
    CHC_ReceiverJNI.CHC_ReceiverFeatures_advancedFileRecordSupported_set(swigCPtr, this, value);
  }
  
  public short getAdvancedFileRecordSupported() {
    return CHC_ReceiverJNI.CHC_ReceiverFeatures_advancedFileRecordSupported_get(swigCPtr, this);
  }
  
  public void setAutoDiffTypeSupported(short value) {
    CHC_ReceiverJNI.CHC_ReceiverFeatures_autoDiffTypeSupported_set(swigCPtr, this, value);
  }
  
  public short getAutoDiffTypeSupported() {
    return CHC_ReceiverJNI.CHC_ReceiverFeatures_autoDiffTypeSupported_get(swigCPtr, this);
  }
  
  public void setCsdSupported(short value) {
    CHC_ReceiverJNI.CHC_ReceiverFeatures_csdSupported_set(swigCPtr, this, value);
  }
  
  public short getCsdSupported() {
    return CHC_ReceiverJNI.CHC_ReceiverFeatures_csdSupported_get(swigCPtr, this);
  }
  
  public void setDataRoutingSupported(short value) {
    CHC_ReceiverJNI.CHC_ReceiverFeatures_dataRoutingSupported_set(swigCPtr, this, value);
  }
  
  public short getDataRoutingSupported() {
    return CHC_ReceiverJNI.CHC_ReceiverFeatures_dataRoutingSupported_get(swigCPtr, this);
  }
  
  public void setFileRecordingStatusSupported(short value) {
    CHC_ReceiverJNI.CHC_ReceiverFeatures_fileRecordingStatusSupported_set(swigCPtr, this, value);
  }
  
  public short getFileRecordingStatusSupported() {
    return CHC_ReceiverJNI.CHC_ReceiverFeatures_fileRecordingStatusSupported_get(swigCPtr, this);
  }
  
  public void setGetNMEASupportListSupported(short value) {
    CHC_ReceiverJNI.CHC_ReceiverFeatures_getNMEASupportListSupported_set(swigCPtr, this, value);
  }
  
  public short getGetNMEASupportListSupported() {
    return CHC_ReceiverJNI.CHC_ReceiverFeatures_getNMEASupportListSupported_get(swigCPtr, this);
  }
  
  public void setL2cControlSupported(short value) {
    CHC_ReceiverJNI.CHC_ReceiverFeatures_l2cControlSupported_set(swigCPtr, this, value);
  }
  
  public short getL2cControlSupported() {
    return CHC_ReceiverJNI.CHC_ReceiverFeatures_l2cControlSupported_get(swigCPtr, this);
  }
  
  public void setMainBoardFeaturesSupported(short value) {
    CHC_ReceiverJNI.CHC_ReceiverFeatures_mainBoardFeaturesSupported_set(swigCPtr, this, value);
  }
  
  public short getMainBoardFeaturesSupported() {
    return CHC_ReceiverJNI.CHC_ReceiverFeatures_mainBoardFeaturesSupported_get(swigCPtr, this);
  }
  
  public void setNmeaOutputListSupported(short value) {
    CHC_ReceiverJNI.CHC_ReceiverFeatures_nmeaOutputListSupported_set(swigCPtr, this, value);
  }
  
  public short getNmeaOutputListSupported() {
    return CHC_ReceiverJNI.CHC_ReceiverFeatures_nmeaOutputListSupported_get(swigCPtr, this);
  }
  
  public void setPpkSupported(short value) {
    CHC_ReceiverJNI.CHC_ReceiverFeatures_ppkSupported_set(swigCPtr, this, value);
  }
  
  public short getPpkSupported() {
    return CHC_ReceiverJNI.CHC_ReceiverFeatures_ppkSupported_get(swigCPtr, this);
  }
  
  public void setQueryRadioChannelSupported(short value) {
    CHC_ReceiverJNI.CHC_ReceiverFeatures_queryRadioChannelSupported_set(swigCPtr, this, value);
  }
  
  public short getQueryRadioChannelSupported() {
    return CHC_ReceiverJNI.CHC_ReceiverFeatures_queryRadioChannelSupported_get(swigCPtr, this);
  }
  
  public void setRtcm32PaseSupported(short value) {
    CHC_ReceiverJNI.CHC_ReceiverFeatures_rtcm32PaseSupported_set(swigCPtr, this, value);
  }
  
  public short getRtcm32PaseSupported() {
    return CHC_ReceiverJNI.CHC_ReceiverFeatures_rtcm32PaseSupported_get(swigCPtr, this);
  }
  
  public void setTiltCalibrationResultSupported(short value) {
    CHC_ReceiverJNI.CHC_ReceiverFeatures_tiltCalibrationResultSupported_set(swigCPtr, this, value);
  }
  
  public short getTiltCalibrationResultSupported() {
    return CHC_ReceiverJNI.CHC_ReceiverFeatures_tiltCalibrationResultSupported_get(swigCPtr, this);
  }
  
  public void setUpdateRadioChannelFreqSupported(short value) {
    CHC_ReceiverJNI.CHC_ReceiverFeatures_updateRadioChannelFreqSupported_set(swigCPtr, this, value);
  }
  
  public short getUpdateRadioChannelFreqSupported() {
    return CHC_ReceiverJNI.CHC_ReceiverFeatures_updateRadioChannelFreqSupported_get(swigCPtr, this);
  }
  
  public void setUpdateRadioChannelPropertySupported(short value) {
    CHC_ReceiverJNI.CHC_ReceiverFeatures_updateRadioChannelPropertySupported_set(swigCPtr, this, value);
  }
  
  public short getUpdateRadioChannelPropertySupported() {
    return CHC_ReceiverJNI.CHC_ReceiverFeatures_updateRadioChannelPropertySupported_get(swigCPtr, this);
  }
  
  public void setWifiShareSupported(short value) {
    CHC_ReceiverJNI.CHC_ReceiverFeatures_wifiShareSupported_set(swigCPtr, this, value);
  }
  
  public short getWifiShareSupported() {
    return CHC_ReceiverJNI.CHC_ReceiverFeatures_wifiShareSupported_get(swigCPtr, this);
  }
  
  public void setWifiSupported(short value) {
    CHC_ReceiverJNI.CHC_ReceiverFeatures_wifiSupported_set(swigCPtr, this, value);
  }
  
  public short getWifiSupported() {
    return CHC_ReceiverJNI.CHC_ReceiverFeatures_wifiSupported_get(swigCPtr, this);
  }
  
  /**
   * Allocates a new native structure and takes ownership, so delete or finalize will free it.
   */
  public CHC_ReceiverFeatures() {
    this(CHC_ReceiverJNI.new_CHC_ReceiverFeatures(), true);
  }
  
}
