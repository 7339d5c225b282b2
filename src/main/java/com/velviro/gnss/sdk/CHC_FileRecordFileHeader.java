/*
 * Wraps a native header record with station, antenna, receiver model, firmware, observer, agency,
 * position, time and survey fields. Every accessor passes the stored native address to a matching
 * CHC_ReceiverJNI function, so values live only on the native side and are read again on each
 * call. Enum fields cross the boundary as integer codes through swigValue and swigToEnum. Position
 * and time come back as wrappers around native addresses. Only objects created by the public
 * constructor free their native memory.
 */
package com.velviro.gnss.sdk;

public class CHC_FileRecordFileHeader {
  /**
   * Native address of the wrapped header; delete() sets it to zero.
   */
  private transient long swigCPtr;
  /**
   * True only when delete() must release the native object rather than just forget its address.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Wraps an existing native address; pass true only when the caller hands over the duty of
   * freeing it.
   */
  protected CHC_FileRecordFileHeader(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Yields 0 for null and the raw address otherwise, for handing to JNI calls.
   */
  protected static long getCPtr(CHC_FileRecordFileHeader obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized so that two threads, or a thread and the finalizer, cannot both free the same
   * header. After it returns, accessors on this object would pass address 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_FileRecordFileHeader(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  public CHC_DATA_FREQUENCY getAdoptInternal() {
    return CHC_DATA_FREQUENCY.swigToEnum(CHC_ReceiverJNI.CHC_FileRecordFileHeader_adoptInternal_get(swigCPtr, this));
  }

  public String getAgency() {
    return CHC_ReceiverJNI.CHC_FileRecordFileHeader_agency_get(swigCPtr, this);
  }

  public float getAntHeight() {
    return CHC_ReceiverJNI.CHC_FileRecordFileHeader_antHeight_get(swigCPtr, this);
  }

  public String getAntSn() {
    return CHC_ReceiverJNI.CHC_FileRecordFileHeader_antSn_get(swigCPtr, this);
  }

  public String getAnteType() {
    return CHC_ReceiverJNI.CHC_FileRecordFileHeader_anteType_get(swigCPtr, this);
  }

  public String getDeviceId() {
    return CHC_ReceiverJNI.CHC_FileRecordFileHeader_deviceId_get(swigCPtr, this);
  }

  public String getFirmVersion() {
    return CHC_ReceiverJNI.CHC_FileRecordFileHeader_firmVersion_get(swigCPtr, this);
  }

  public String getMarkerName() {
    return CHC_ReceiverJNI.CHC_FileRecordFileHeader_markerName_get(swigCPtr, this);
  }

  public String getMarkerNumber() {
    return CHC_ReceiverJNI.CHC_FileRecordFileHeader_markerNumber_get(swigCPtr, this);
  }

  public String getModel() {
    return CHC_ReceiverJNI.CHC_FileRecordFileHeader_model_get(swigCPtr, this);
  }

  public String getObserver() {
    return CHC_ReceiverJNI.CHC_FileRecordFileHeader_observer_get(swigCPtr, this);
  }

  public CHC_OEM_TYPE getOemType() {
    return CHC_OEM_TYPE.swigToEnum(CHC_ReceiverJNI.CHC_FileRecordFileHeader_oemType_get(swigCPtr, this));
  }

  public CHC_Position3D getPosition() {
    // Address 0 becomes null. Any other address is wrapped with ownership false, so the caller
    // does not take charge of freeing it.
    long cPtr = CHC_ReceiverJNI.CHC_FileRecordFileHeader_position_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CHC_Position3D(cPtr, false);
  }

  public char getStationType() {
    return CHC_ReceiverJNI.CHC_FileRecordFileHeader_stationType_get(swigCPtr, this);
  }

  public CHC_FILE_RECORD_SURVEY_METHOD getSurveyMethod() {
    return CHC_FILE_RECORD_SURVEY_METHOD.swigToEnum(CHC_ReceiverJNI.CHC_FileRecordFileHeader_surveyMethod_get(swigCPtr, this));
  }

  public CHC_Time getTime() {
    // Same pattern as getPosition: null for address 0, otherwise a wrapper created without
    // ownership.
    long cPtr = CHC_ReceiverJNI.CHC_FileRecordFileHeader_time_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CHC_Time(cPtr, false);
  }

  public void setAdoptInternal(CHC_DATA_FREQUENCY value) {
    // A null enum throws NullPointerException at swigValue before any native call is made.
    CHC_ReceiverJNI.CHC_FileRecordFileHeader_adoptInternal_set(swigCPtr, this, value.swigValue());
  }

  public void setAgency(String value) {
    CHC_ReceiverJNI.CHC_FileRecordFileHeader_agency_set(swigCPtr, this, value);
  }

  public void setAntHeight(float value) {
    CHC_ReceiverJNI.CHC_FileRecordFileHeader_antHeight_set(swigCPtr, this, value);
  }

  public void setAntSn(String value) {
    CHC_ReceiverJNI.CHC_FileRecordFileHeader_antSn_set(swigCPtr, this, value);
  }

  public void setAnteType(String value) {
    CHC_ReceiverJNI.CHC_FileRecordFileHeader_anteType_set(swigCPtr, this, value);
  }

  public void setDeviceId(String value) {
    CHC_ReceiverJNI.CHC_FileRecordFileHeader_deviceId_set(swigCPtr, this, value);
  }

  public void setFirmVersion(String value) {
    CHC_ReceiverJNI.CHC_FileRecordFileHeader_firmVersion_set(swigCPtr, this, value);
  }

  public void setMarkerName(String value) {
    CHC_ReceiverJNI.CHC_FileRecordFileHeader_markerName_set(swigCPtr, this, value);
  }

  public void setMarkerNumber(String value) {
    CHC_ReceiverJNI.CHC_FileRecordFileHeader_markerNumber_set(swigCPtr, this, value);
  }

  public void setModel(String value) {
    CHC_ReceiverJNI.CHC_FileRecordFileHeader_model_set(swigCPtr, this, value);
  }

  public void setObserver(String value) {
    CHC_ReceiverJNI.CHC_FileRecordFileHeader_observer_set(swigCPtr, this, value);
  }

  public void setOemType(CHC_OEM_TYPE value) {
    CHC_ReceiverJNI.CHC_FileRecordFileHeader_oemType_set(swigCPtr, this, value.swigValue());
  }

  public void setPosition(CHC_Position3D value) {
    CHC_ReceiverJNI.CHC_FileRecordFileHeader_position_set(swigCPtr, this, CHC_Position3D.getCPtr(value), value);
  }

  public void setStationType(char value) {
    // The Java char is handed over unchanged; nothing here checks which characters are accepted.
    CHC_ReceiverJNI.CHC_FileRecordFileHeader_stationType_set(swigCPtr, this, value);
  }

  public void setSurveyMethod(CHC_FILE_RECORD_SURVEY_METHOD value) {
    // As with setAdoptInternal, the enum is sent as its integer code, so a null argument fails
    // before reaching native code.
    CHC_ReceiverJNI.CHC_FileRecordFileHeader_surveyMethod_set(swigCPtr, this, value.swigValue());
  }

  public void setTime(CHC_Time value) {
    CHC_ReceiverJNI.CHC_FileRecordFileHeader_time_set(swigCPtr, this, CHC_Time.getCPtr(value), value);
  }

  public CHC_FileRecordFileHeader() {
    // Allocates a fresh native header and takes ownership, so this object's delete() or
    // finalization frees it.
    this(CHC_ReceiverJNI.new_CHC_FileRecordFileHeader(), true);
  }

}
