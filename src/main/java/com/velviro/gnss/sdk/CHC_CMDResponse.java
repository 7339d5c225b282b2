/*
 * Gives field access to a native command-response record reached by handle, with each getter and
 * setter a single CHC_ReceiverJNI call. The status crosses as an enum mapped to and from its
 * integer value. The public constructor creates an owned record, which delete frees.
 */
package com.velviro.gnss.sdk;

public class CHC_CMDResponse {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * Protected, so only package code and subclasses can wrap an existing handle, choosing whether
   * this wrapper will free it.
   */
  protected CHC_CMDResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CHC_CMDResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * After the first call the handle is 0, so later calls do nothing and accessors receive a 0
   * handle.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_CMDResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setCmdId(int cmdId) {
    CHC_ReceiverJNI.CHC_CMDResponse_cmdId_set(swigCPtr, this, cmdId);
  }

  public int getCmdId() {
    return CHC_ReceiverJNI.CHC_CMDResponse_cmdId_get(swigCPtr, this);
  }

  public void setErrorNum(long errorNum) {
    CHC_ReceiverJNI.CHC_CMDResponse_errorNum_set(swigCPtr, this, errorNum);
  }

  public long getErrorNum() {
    return CHC_ReceiverJNI.CHC_CMDResponse_errorNum_get(swigCPtr, this);
  }

  public void setDeviceId(long deviceId) {
    CHC_ReceiverJNI.CHC_CMDResponse_deviceId_set(swigCPtr, this, deviceId);
  }

  public long getDeviceId() {
    return CHC_ReceiverJNI.CHC_CMDResponse_deviceId_get(swigCPtr, this);
  }

  public void setRequestId(short requestId) {
    CHC_ReceiverJNI.CHC_CMDResponse_requestId_set(swigCPtr, this, requestId);
  }

  public short getRequestId() {
    return CHC_ReceiverJNI.CHC_CMDResponse_requestId_get(swigCPtr, this);
  }

  /**
   * A null status throws NullPointerException before reaching the native side.
   */
  public void setResponse(CHC_RESPONSE_STATUS response) {
    CHC_ReceiverJNI.CHC_CMDResponse_response_set(swigCPtr, this, response.swigValue());
  }

  public CHC_RESPONSE_STATUS getResponse() {
    return CHC_RESPONSE_STATUS.swigToEnum(CHC_ReceiverJNI.CHC_CMDResponse_response_get(swigCPtr, this));
  }

  public CHC_CMDResponse() {
    this(CHC_ReceiverJNI.new_CHC_CMDResponse(), true);
  }

}
