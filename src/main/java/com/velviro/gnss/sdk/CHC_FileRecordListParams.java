/*
 * Holds one native parameter record that is read and written through CHC_ReceiverJNI; the Java
 * object keeps only an address and an ownership flag, and every getter and setter passes that
 * address to a native accessor. A wrapper made with the public constructor owns new native memory
 * and frees it in delete, which finalize also calls. Enum fields cross the boundary as ints,
 * through swigToEnum on reads and swigValue on writes.
 */
package com.velviro.gnss.sdk;

public class CHC_FileRecordListParams {
  /**
   * When true, delete frees the native struct; it is cleared before freeing so a later delete or
   * finalize cannot free it twice.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected CHC_FileRecordListParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for a null wrapper, so callers can pass an absent object as a zero address.
   */
  protected static long getCPtr(CHC_FileRecordListParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_FileRecordListParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public CHC_FILE_RECORD_CHANNEL_ID getChannelId() {
    return CHC_FILE_RECORD_CHANNEL_ID.swigToEnum(CHC_ReceiverJNI.CHC_FileRecordListParams_channelId_get(swigCPtr, this));
  }

  public short getDuration() {
    return CHC_ReceiverJNI.CHC_FileRecordListParams_duration_get(swigCPtr, this);
  }

  public CHC_FILE_TYPE getFileType() {
    return CHC_FILE_TYPE.swigToEnum(CHC_ReceiverJNI.CHC_FileRecordListParams_fileType_get(swigCPtr, this));
  }

  public String getPath() {
    return CHC_ReceiverJNI.CHC_FileRecordListParams_path_get(swigCPtr, this);
  }

  public String getSuffixList() {
    return CHC_ReceiverJNI.CHC_FileRecordListParams_suffixList_get(swigCPtr, this);
  }

  public void setChannelId(CHC_FILE_RECORD_CHANNEL_ID value) {
    CHC_ReceiverJNI.CHC_FileRecordListParams_channelId_set(swigCPtr, this, value.swigValue());
  }

  public void setDuration(short value) {
    CHC_ReceiverJNI.CHC_FileRecordListParams_duration_set(swigCPtr, this, value);
  }

  public void setFileType(CHC_FILE_TYPE value) {
    CHC_ReceiverJNI.CHC_FileRecordListParams_fileType_set(swigCPtr, this, value.swigValue());
  }

  public void setPath(String value) {
    CHC_ReceiverJNI.CHC_FileRecordListParams_path_set(swigCPtr, this, value);
  }

  public void setSuffixList(String value) {
    CHC_ReceiverJNI.CHC_FileRecordListParams_suffixList_set(swigCPtr, this, value);
  }

  public CHC_FileRecordListParams() {
    this(CHC_ReceiverJNI.new_CHC_FileRecordListParams(), true);
  }

}
