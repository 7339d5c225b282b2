/*
 * Wraps a native record of an annotation string and two enum codes, remindBuniness and remindType,
 * moved over JNI through CHC_ReceiverJNI. Enum fields cross as ints: getters map them back with
 * swigToEnum and setters send swigValue(). The public constructor allocates and owns the record,
 * and delete or finalize free it only when it is owned.
 */
package com.velviro.gnss.sdk;

public class CHC_SoftWareRemind {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CHC_SoftWareRemind(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CHC_SoftWareRemind obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_SoftWareRemind(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String getAnnotation() {
    return CHC_ReceiverJNI.CHC_SoftWareRemind_annotation_get(swigCPtr, this);
  }

  public CHC_REMIND_BUSINESS getRemindBuniness() {
    return CHC_REMIND_BUSINESS.swigToEnum(CHC_ReceiverJNI.CHC_SoftWareRemind_remindBuniness_get(swigCPtr, this));
  }

  public CHC_REMIND_TYPE getRemindType() {
    return CHC_REMIND_TYPE.swigToEnum(CHC_ReceiverJNI.CHC_SoftWareRemind_remindType_get(swigCPtr, this));
  }

  public void setAnnotation(String value) {
    // The String is passed straight to the native setter; no null or length check happens in Java.
    CHC_ReceiverJNI.CHC_SoftWareRemind_annotation_set(swigCPtr, this, value);
  }

  public void setRemindBuniness(CHC_REMIND_BUSINESS value) {
    // A null value throws NullPointerException from swigValue() before reaching native code.
    CHC_ReceiverJNI.CHC_SoftWareRemind_remindBuniness_set(swigCPtr, this, value.swigValue());
  }

  public void setRemindType(CHC_REMIND_TYPE value) {
    CHC_ReceiverJNI.CHC_SoftWareRemind_remindType_set(swigCPtr, this, value.swigValue());
  }

  public CHC_SoftWareRemind() {
    this(CHC_ReceiverJNI.new_CHC_SoftWareRemind(), true);
  }

}
