/*
 * Wraps a native record holding one source string, read and written through CHC_ReceiverJNI by
 * handle. A wrapper made by the public constructor owns the record and frees it on delete or
 * finalize.
 */
package com.velviro.gnss.sdk;

public class CHC_CORSsource {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CHC_CORSsource(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CHC_CORSsource obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Repeat calls are no-ops because the handle is zeroed after the first.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_CORSsource(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setSource(String source) {
    CHC_ReceiverJNI.CHC_CORSsource_source_set(swigCPtr, this, source);
  }

  public String getSource() {
    return CHC_ReceiverJNI.CHC_CORSsource_source_get(swigCPtr, this);
  }

  public CHC_CORSsource() {
    this(CHC_ReceiverJNI.new_CHC_CORSsource(), true);
  }

}
