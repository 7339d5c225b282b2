/*
 * Wraps a native firmware update progress record with a short download value and an enum status,
 * both read and written through CHC_ReceiverJNI by this wrapper's native address.
 */
package com.velviro.gnss.sdk;

public class CHC_FirmwareUpdateStatus {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  /**
   * Takes an existing native address; cMemoryOwn decides whether delete frees it, so pass false
   * for memory that another object frees.
   */
  protected CHC_FirmwareUpdateStatus(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CHC_FirmwareUpdateStatus obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_FirmwareUpdateStatus(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public short getDownloadStatus() {
    return CHC_ReceiverJNI.CHC_FirmwareUpdateStatus_downloadStatus_get(swigCPtr, this);
  }

  public CHC_FIRMWARE_UPDATEING_STATUS getStatus() {
    return CHC_FIRMWARE_UPDATEING_STATUS.swigToEnum(CHC_ReceiverJNI.CHC_FirmwareUpdateStatus_status_get(swigCPtr, this));
  }

  public void setDownloadStatus(short value) {
    CHC_ReceiverJNI.CHC_FirmwareUpdateStatus_downloadStatus_set(swigCPtr, this, value);
  }

  /**
   * A null status fails in Java on swigValue before reaching native code.
   */
  public void setStatus(CHC_FIRMWARE_UPDATEING_STATUS value) {
    CHC_ReceiverJNI.CHC_FirmwareUpdateStatus_status_set(swigCPtr, this, value.swigValue());
  }

  public CHC_FirmwareUpdateStatus() {
    this(CHC_ReceiverJNI.new_CHC_FirmwareUpdateStatus(), true);
  }

}
