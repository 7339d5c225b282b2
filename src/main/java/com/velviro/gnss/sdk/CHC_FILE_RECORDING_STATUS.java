/*
 * Wraps a native structure by its address; the public constructor allocates the structure through
 * JNI and marks this wrapper as its owner.
 */
package com.velviro.gnss.sdk;

/**
 * SWIG wrapper of a native structure of the receiver SDK that is passed to the receiver calls.
 */
public class CHC_FILE_RECORDING_STATUS {
  private transient long swigCPtr;
  /**
   * Only an owning wrapper releases the native memory in delete(); either way, the address is then
   * zeroed.
   */
  protected transient boolean swigCMemOwn;

  protected CHC_FILE_RECORDING_STATUS(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CHC_FILE_RECORDING_STATUS obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_FILE_RECORDING_STATUS(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CHC_FILE_RECORDING_STATUS() {
    this(CHC_ReceiverJNI.new_CHC_FILE_RECORDING_STATUS(), true);
  }
}
