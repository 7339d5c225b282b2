/*
 * Wraps a native recording configuration with these fields: name, point name, antenna height and
 * type, sampling frequency, elevation mask, several format fields, storage and memory settings,
 * start date and time fields, and an FTP push channel. Every getter and setter forwards the stored
 * native address to a matching CHC_ReceiverJNI function, so each read goes to native memory and
 * nothing is cached in Java. Enum-valued fields travel as integer codes through swigValue and
 * swigToEnum. Agency and observer are exposed as CHC_StringStruct wrappers instead of plain
 * strings. Only instances from the public constructor own and free their native memory.
 */
package com.velviro.gnss.sdk;

public class CHC_FileRecordInfo {
  /**
   * Address of the wrapped native record; delete() sets it to zero.
   */
  private transient long swigCPtr;
  /**
   * Decides whether delete() releases the native record or only forgets the address.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Wraps an existing address; with cMemoryOwn false, this object never releases it.
   */
  protected CHC_FileRecordInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null and the stored address otherwise; after delete() that address is also 0.
   */
  protected static long getCPtr(CHC_FileRecordInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Once the address is zero, repeated calls do nothing. The ownership flag is cleared before the
   * native release, so the release runs at most once per object.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_FileRecordInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  public CHC_StringStruct getAgency() {
    // Address 0 yields null. Any other address is wrapped with ownership false, so the returned
    // struct is not this caller's to free.
    long cPtr = CHC_ReceiverJNI.CHC_FileRecordInfo_agency_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CHC_StringStruct(cPtr, false);
  }

  public float getAntHeight() {
    return CHC_ReceiverJNI.CHC_FileRecordInfo_antHeight_get(swigCPtr, this);
  }

  public String getAnteType() {
    return CHC_ReceiverJNI.CHC_FileRecordInfo_anteType_get(swigCPtr, this);
  }

  /**
   * Format fields such as this one come back as Java shorts exactly as the JNI layer returns them;
   * this class decodes nothing.
   */
  public short getBinexFmt() {
    return CHC_ReceiverJNI.CHC_FileRecordInfo_binexFmt_get(swigCPtr, this);
  }

  public short getClockSharp() {
    return CHC_ReceiverJNI.CHC_FileRecordInfo_clockSharp_get(swigCPtr, this);
  }

  public short getCycleStorage() {
    return CHC_ReceiverJNI.CHC_FileRecordInfo_cycleStorage_get(swigCPtr, this);
  }

  public long getDuration() {
    return CHC_ReceiverJNI.CHC_FileRecordInfo_duration_get(swigCPtr, this);
  }

  public short getElevMask() {
    return CHC_ReceiverJNI.CHC_FileRecordInfo_elevMask_get(swigCPtr, this);
  }

  public CHC_FTP_SERVER getFtpPushChannel() {
    return CHC_FTP_SERVER.swigToEnum(CHC_ReceiverJNI.CHC_FileRecordInfo_ftpPushChannel_get(swigCPtr, this));
  }

  public short getHcmFmt() {
    return CHC_ReceiverJNI.CHC_FileRecordInfo_hcmFmt_get(swigCPtr, this);
  }

  public short getHcnFmt() {
    return CHC_ReceiverJNI.CHC_FileRecordInfo_hcnFmt_get(swigCPtr, this);
  }

  public short getHrcFmt() {
    return CHC_ReceiverJNI.CHC_FileRecordInfo_hrcFmt_get(swigCPtr, this);
  }

  public short getInternalMemory() {
    return CHC_ReceiverJNI.CHC_FileRecordInfo_internalMemory_get(swigCPtr, this);
  }

  public long getMemeryStorage() {
    return CHC_ReceiverJNI.CHC_FileRecordInfo_memeryStorage_get(swigCPtr, this);
  }

  public CHC_FILE_RECORD_METHOD getMethod() {
    // Converts the native integer code to a CHC_FILE_RECORD_METHOD constant through swigToEnum on
    // every call.
    return CHC_FILE_RECORD_METHOD.swigToEnum(CHC_ReceiverJNI.CHC_FileRecordInfo_method_get(swigCPtr, this));
  }

  public String getName() {
    return CHC_ReceiverJNI.CHC_FileRecordInfo_name_get(swigCPtr, this);
  }

  public CHC_StringStruct getObserver() {
    // Same rule as getAgency: null for address 0, otherwise a non-owning wrapper.
    long cPtr = CHC_ReceiverJNI.CHC_FileRecordInfo_observer_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CHC_StringStruct(cPtr, false);
  }

  public String getPointName() {
    return CHC_ReceiverJNI.CHC_FileRecordInfo_pointName_get(swigCPtr, this);
  }

  /**
   * Kept as a separate field from getPointName; this class never derives one from the other.
   */
  public short getPointNameLength() {
    return CHC_ReceiverJNI.CHC_FileRecordInfo_pointNameLength_get(swigCPtr, this);
  }

  public short getRecordId() {
    return CHC_ReceiverJNI.CHC_FileRecordInfo_recordId_get(swigCPtr, this);
  }

  public short getRinexFmt() {
    return CHC_ReceiverJNI.CHC_FileRecordInfo_rinexFmt_get(swigCPtr, this);
  }

  public short getRinexdFmt() {
    return CHC_ReceiverJNI.CHC_FileRecordInfo_rinexdFmt_get(swigCPtr, this);
  }

  public CHC_DATA_FREQUENCY getSampleFreq() {
    // Returns a CHC_DATA_FREQUENCY constant, the same enum that CHC_FileRecordFileHeader uses for
    // adoptInternal.
    return CHC_DATA_FREQUENCY.swigToEnum(CHC_ReceiverJNI.CHC_FileRecordInfo_sampleFreq_get(swigCPtr, this));
  }

  public short getSingleSampling() {
    return CHC_ReceiverJNI.CHC_FileRecordInfo_singleSampling_get(swigCPtr, this);
  }

  public short getStartDateEnable() {
    return CHC_ReceiverJNI.CHC_FileRecordInfo_startDateEnable_get(swigCPtr, this);
  }

  public short getStartDay() {
    return CHC_ReceiverJNI.CHC_FileRecordInfo_startDay_get(swigCPtr, this);
  }

  /**
   * Start hour and minute are returned as Java longs, while start month and day are shorts and
   * start year is an int.
   */
  public long getStartHour() {
    return CHC_ReceiverJNI.CHC_FileRecordInfo_startHour_get(swigCPtr, this);
  }

  public long getStartMinute() {
    return CHC_ReceiverJNI.CHC_FileRecordInfo_startMinute_get(swigCPtr, this);
  }

  public short getStartMonth() {
    return CHC_ReceiverJNI.CHC_FileRecordInfo_startMonth_get(swigCPtr, this);
  }

  public short getStartTimeEnable() {
    return CHC_ReceiverJNI.CHC_FileRecordInfo_startTimeEnable_get(swigCPtr, this);
  }

  public int getStartYear() {
    return CHC_ReceiverJNI.CHC_FileRecordInfo_startYear_get(swigCPtr, this);
  }

  public CHC_FILE_RECORD_SURVEY_METHOD getSurveyMethod() {
    return CHC_FILE_RECORD_SURVEY_METHOD.swigToEnum(CHC_ReceiverJNI.CHC_FileRecordInfo_surveyMethod_get(swigCPtr, this));
  }

  public CHC_FILE_RECORD_RECORD_TIME_PERIOD getTimePeriod() {
    return CHC_FILE_RECORD_RECORD_TIME_PERIOD.swigToEnum(CHC_ReceiverJNI.CHC_FileRecordInfo_timePeriod_get(swigCPtr, this));
  }

  public CHC_FILE_RECORD_TOTAL_MEMORY getTotalMemory() {
    return CHC_FILE_RECORD_TOTAL_MEMORY.swigToEnum(CHC_ReceiverJNI.CHC_FileRecordInfo_totalMemory_get(swigCPtr, this));
  }

  public void setAgency(CHC_StringStruct value) {
    // Hands over both the raw address from CHC_StringStruct.getCPtr and the Java object itself.
    CHC_ReceiverJNI.CHC_FileRecordInfo_agency_set(swigCPtr, this, CHC_StringStruct.getCPtr(value), value);
  }

  public void setAntHeight(float value) {
    CHC_ReceiverJNI.CHC_FileRecordInfo_antHeight_set(swigCPtr, this, value);
  }

  public void setAnteType(String value) {
    CHC_ReceiverJNI.CHC_FileRecordInfo_anteType_set(swigCPtr, this, value);
  }

  public void setBinexFmt(short value) {
    // No range check is done in Java; the short goes to native code as given.
    CHC_ReceiverJNI.CHC_FileRecordInfo_binexFmt_set(swigCPtr, this, value);
  }

  public void setClockSharp(short value) {
    CHC_ReceiverJNI.CHC_FileRecordInfo_clockSharp_set(swigCPtr, this, value);
  }

  public void setCycleStorage(short value) {
    CHC_ReceiverJNI.CHC_FileRecordInfo_cycleStorage_set(swigCPtr, this, value);
  }

  public void setDuration(long value) {
    CHC_ReceiverJNI.CHC_FileRecordInfo_duration_set(swigCPtr, this, value);
  }

  public void setElevMask(short value) {
    CHC_ReceiverJNI.CHC_FileRecordInfo_elevMask_set(swigCPtr, this, value);
  }

  public void setFtpPushChannel(CHC_FTP_SERVER value) {
    // The enum is sent as its integer code; a null argument throws NullPointerException at
    // swigValue before any native call.
    CHC_ReceiverJNI.CHC_FileRecordInfo_ftpPushChannel_set(swigCPtr, this, value.swigValue());
  }

  public void setHcmFmt(short value) {
    CHC_ReceiverJNI.CHC_FileRecordInfo_hcmFmt_set(swigCPtr, this, value);
  }

  public void setHcnFmt(short value) {
    CHC_ReceiverJNI.CHC_FileRecordInfo_hcnFmt_set(swigCPtr, this, value);
  }

  public void setHrcFmt(short value) {
    CHC_ReceiverJNI.CHC_FileRecordInfo_hrcFmt_set(swigCPtr, this, value);
  }

  public void setInternalMemory(short value) {
    CHC_ReceiverJNI.CHC_FileRecordInfo_internalMemory_set(swigCPtr, this, value);
  }

  public void setMemeryStorage(long value) {
    CHC_ReceiverJNI.CHC_FileRecordInfo_memeryStorage_set(swigCPtr, this, value);
  }

  public void setMethod(CHC_FILE_RECORD_METHOD value) {
    CHC_ReceiverJNI.CHC_FileRecordInfo_method_set(swigCPtr, this, value.swigValue());
  }

  public void setName(String value) {
    CHC_ReceiverJNI.CHC_FileRecordInfo_name_set(swigCPtr, this, value);
  }

  public void setObserver(CHC_StringStruct value) {
    CHC_ReceiverJNI.CHC_FileRecordInfo_observer_set(swigCPtr, this, CHC_StringStruct.getCPtr(value), value);
  }

  public void setPointName(String value) {
    // Writes only the name field through JNI; this class leaves pointNameLength to its own setter.
    CHC_ReceiverJNI.CHC_FileRecordInfo_pointName_set(swigCPtr, this, value);
  }

  public void setPointNameLength(short value) {
    CHC_ReceiverJNI.CHC_FileRecordInfo_pointNameLength_set(swigCPtr, this, value);
  }

  public void setRecordId(short value) {
    CHC_ReceiverJNI.CHC_FileRecordInfo_recordId_set(swigCPtr, this, value);
  }

  public void setRinexFmt(short value) {
    CHC_ReceiverJNI.CHC_FileRecordInfo_rinexFmt_set(swigCPtr, this, value);
  }

  public void setRinexdFmt(short value) {
    CHC_ReceiverJNI.CHC_FileRecordInfo_rinexdFmt_set(swigCPtr, this, value);
  }

  public void setSampleFreq(CHC_DATA_FREQUENCY value) {
    CHC_ReceiverJNI.CHC_FileRecordInfo_sampleFreq_set(swigCPtr, this, value.swigValue());
  }

  public void setSingleSampling(short value) {
    CHC_ReceiverJNI.CHC_FileRecordInfo_singleSampling_set(swigCPtr, this, value);
  }

  /**
   * These enable values are plain shorts, and nothing in Java ties them to the start date and time
   * fields set below.
   */
  public void setStartDateEnable(short value) {
    CHC_ReceiverJNI.CHC_FileRecordInfo_startDateEnable_set(swigCPtr, this, value);
  }

  public void setStartDay(short value) {
    CHC_ReceiverJNI.CHC_FileRecordInfo_startDay_set(swigCPtr, this, value);
  }

  public void setStartHour(long value) {
    CHC_ReceiverJNI.CHC_FileRecordInfo_startHour_set(swigCPtr, this, value);
  }

  public void setStartMinute(long value) {
    CHC_ReceiverJNI.CHC_FileRecordInfo_startMinute_set(swigCPtr, this, value);
  }

  public void setStartMonth(short value) {
    CHC_ReceiverJNI.CHC_FileRecordInfo_startMonth_set(swigCPtr, this, value);
  }

  public void setStartTimeEnable(short value) {
    CHC_ReceiverJNI.CHC_FileRecordInfo_startTimeEnable_set(swigCPtr, this, value);
  }

  /**
   * The year is passed as an int with no calendar check here, so any mix of year, month, day, hour
   * and minute reaches native code unchanged.
   */
  public void setStartYear(int value) {
    CHC_ReceiverJNI.CHC_FileRecordInfo_startYear_set(swigCPtr, this, value);
  }

  public void setSurveyMethod(CHC_FILE_RECORD_SURVEY_METHOD value) {
    CHC_ReceiverJNI.CHC_FileRecordInfo_surveyMethod_set(swigCPtr, this, value.swigValue());
  }

  public void setTimePeriod(CHC_FILE_RECORD_RECORD_TIME_PERIOD value) {
    CHC_ReceiverJNI.CHC_FileRecordInfo_timePeriod_set(swigCPtr, this, value.swigValue());
  }

  public void setTotalMemory(CHC_FILE_RECORD_TOTAL_MEMORY value) {
    CHC_ReceiverJNI.CHC_FileRecordInfo_totalMemory_set(swigCPtr, this, value.swigValue());
  }

  public CHC_FileRecordInfo() {
    // Allocates a new native record and owns it, so delete() or finalization of this object frees
    // it.
    this(CHC_ReceiverJNI.new_CHC_FileRecordInfo(), true);
  }

}
