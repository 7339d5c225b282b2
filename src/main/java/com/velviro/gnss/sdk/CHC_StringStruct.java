/*
 * Wraps a native record of a string and an int length, each read and written over JNI through
 * CHC_ReceiverJNI. The public constructor allocates and owns the record, and delete or finalize
 * free it only when it is owned.
 */
package com.velviro.gnss.sdk;

public class CHC_StringStruct {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CHC_StringStruct(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CHC_StringStruct obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_StringStruct(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String getData() {
    return CHC_ReceiverJNI.CHC_StringStruct_data_get(swigCPtr, this);
  }

  public int getLength() {
    return CHC_ReceiverJNI.CHC_StringStruct_length_get(swigCPtr, this);
  }

  public void setData(String value) {
    // data and length are separate native fields: setData does not update length, so code that
    // relies on length must set both.
    CHC_ReceiverJNI.CHC_StringStruct_data_set(swigCPtr, this, value);
  }

  public void setLength(int value) {
    CHC_ReceiverJNI.CHC_StringStruct_length_set(swigCPtr, this, value);
  }

  public CHC_StringStruct() {
    this(CHC_ReceiverJNI.new_CHC_StringStruct(), true);
  }

}
