/*
 * Wraps a native struct pairing a pipe name String with a CHC_TRANSFER_DATA type. Each get and set
 * goes through CHC_ReceiverJNI with the stored address, and the enum crosses the boundary as its
 * int code.
 */
package com.velviro.gnss.sdk;

public class CHC_PipeInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CHC_PipeInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CHC_PipeInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_PipeInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public String getPipeName() {
    return CHC_ReceiverJNI.CHC_PipeInfo_pipeName_get(swigCPtr, this);
  }

  public CHC_TRANSFER_DATA getPipeType() {
    // swigToEnum maps the native int to a CHC_TRANSFER_DATA constant.
    return CHC_TRANSFER_DATA.swigToEnum(CHC_ReceiverJNI.CHC_PipeInfo_pipeType_get(swigCPtr, this));
  }

  public void setPipeName(String value) {
    CHC_ReceiverJNI.CHC_PipeInfo_pipeName_set(swigCPtr, this, value);
  }

  public void setPipeType(CHC_TRANSFER_DATA value) {
    // A null type throws NullPointerException at swigValue before native code runs.
    CHC_ReceiverJNI.CHC_PipeInfo_pipeType_set(swigCPtr, this, value.swigValue());
  }

  public CHC_PipeInfo() {
    // Allocates a native struct that this wrapper owns and frees on delete.
    this(CHC_ReceiverJNI.new_CHC_PipeInfo(), true);
  }

}
