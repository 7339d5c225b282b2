/*
 * Wraps one native file-information record (modification time, size, type and name) behind a Java
 * object that holds only its address. Each getter and setter forwards that address straight to a
 * matching CHC_ReceiverJNI accessor, so no field values are kept in Java. An object built with the
 * public constructor owns its native memory and frees it in delete() or at finalization. An object
 * made through the protected constructor with ownership false only drops the address.
 */
package com.velviro.gnss.sdk;

public class CHC_FileInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CHC_FileInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CHC_FileInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Repeated calls do nothing once the address is zero, and that includes the later call from
   * finalize.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_FileInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  public CHC_Time getDataModified() {
    long cPtr = CHC_ReceiverJNI.CHC_FileInfo_dataModified_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CHC_Time(cPtr, false);
  }

  public int getFileSize() {
    return CHC_ReceiverJNI.CHC_FileInfo_fileSize_get(swigCPtr, this);
  }

  public CHC_FILE_TYPE getFileType() {
    return CHC_FILE_TYPE.swigToEnum(CHC_ReceiverJNI.CHC_FileInfo_fileType_get(swigCPtr, this));
  }

  public String getName() {
    return CHC_ReceiverJNI.CHC_FileInfo_name_get(swigCPtr, this);
  }

  public void setDataModified(CHC_Time value) {
    CHC_ReceiverJNI.CHC_FileInfo_dataModified_set(swigCPtr, this, CHC_Time.getCPtr(value), value);
  }

  public void setFileSize(int value) {
    CHC_ReceiverJNI.CHC_FileInfo_fileSize_set(swigCPtr, this, value);
  }

  public void setFileType(CHC_FILE_TYPE value) {
    CHC_ReceiverJNI.CHC_FileInfo_fileType_set(swigCPtr, this, value.swigValue());
  }

  public void setName(String value) {
    CHC_ReceiverJNI.CHC_FileInfo_name_set(swigCPtr, this, value);
  }

  public CHC_FileInfo() {
    this(CHC_ReceiverJNI.new_CHC_FileInfo(), true);
  }

}
