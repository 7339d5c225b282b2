/*
 * Wraps a native record carrying one uid string, with the getter and setter passing strings
 * through CHC_ReceiverJNI. The native memory is owned when the record is built by the public
 * constructor.
 */
package com.velviro.gnss.sdk;

public class CHC_Encryption_request {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CHC_Encryption_request(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CHC_Encryption_request obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Zeroes swigCPtr even when the wrapper does not own the record, so it stops referring to the
   * record either way.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_Encryption_request(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public String getUid() {
    return CHC_ReceiverJNI.CHC_Encryption_request_uid_get(swigCPtr, this);
  }

  public void setUid(String value) {
    CHC_ReceiverJNI.CHC_Encryption_request_uid_set(swigCPtr, this, value);
  }

  public CHC_Encryption_request() {
    this(CHC_ReceiverJNI.new_CHC_Encryption_request(), true);
  }

}
