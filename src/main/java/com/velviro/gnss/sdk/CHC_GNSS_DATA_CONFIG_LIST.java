/*
 * Holds the address of a native structure; the no-argument constructor allocates one through JNI
 * and takes ownership of it.
 */
package com.velviro.gnss.sdk;

/**
 * SWIG wrapper of a native structure of the receiver SDK that is passed to the receiver calls.
 */
public class CHC_GNSS_DATA_CONFIG_LIST {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CHC_GNSS_DATA_CONFIG_LIST(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to address 0.
   */
  protected static long getCPtr(CHC_GNSS_DATA_CONFIG_LIST obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized so that two threads cannot both release the same native memory; once the address
   * is 0, repeated calls return without effect.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_GNSS_DATA_CONFIG_LIST(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CHC_GNSS_DATA_CONFIG_LIST() {
    this(CHC_ReceiverJNI.new_CHC_GNSS_DATA_CONFIG_LIST(), true);
  }
}
