/*
 * Wraps a native structure address. When swigCMemOwn is true this object must free it with delete,
 * because nothing else in the class does.
 */
package com.velviro.gnss.sdk;

/**
 * SWIG wrapper of a native structure of the receiver SDK that is passed to the receiver calls.
 */
public class CHC_SYSTEM_SETUP_CHECK {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * With cMemoryOwn false the native side keeps ownership, and delete then only forgets the
   * address.
   */
  protected CHC_SYSTEM_SETUP_CHECK(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CHC_SYSTEM_SETUP_CHECK obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_SYSTEM_SETUP_CHECK(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CHC_SYSTEM_SETUP_CHECK() {
    this(CHC_ReceiverJNI.new_CHC_SYSTEM_SETUP_CHECK(), true);
  }
}
