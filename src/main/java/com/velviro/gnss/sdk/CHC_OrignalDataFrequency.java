/*
 * Holds three CHC_DATA_FREQUENCY fields of a native struct, hrcFreq, orgFreq and pppFreq,
 * converting each between the enum and its int code on every get and set. Nothing is cached in
 * Java: each call reads or writes native memory through the stored address. delete and finalize
 * free the struct only when this wrapper owns it.
 */
package com.velviro.gnss.sdk;

public class CHC_OrignalDataFrequency {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CHC_OrignalDataFrequency(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CHC_OrignalDataFrequency obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_OrignalDataFrequency(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public CHC_DATA_FREQUENCY getHrcFreq() {
    // swigToEnum turns the native int back into its constant; orgFreq and pppFreq use the same
    // mapping.
    return CHC_DATA_FREQUENCY.swigToEnum(CHC_ReceiverJNI.CHC_OrignalDataFrequency_hrcFreq_get(swigCPtr, this));
  }

  public CHC_DATA_FREQUENCY getOrgFreq() {
    return CHC_DATA_FREQUENCY.swigToEnum(CHC_ReceiverJNI.CHC_OrignalDataFrequency_orgFreq_get(swigCPtr, this));
  }

  public CHC_DATA_FREQUENCY getPppFreq() {
    return CHC_DATA_FREQUENCY.swigToEnum(CHC_ReceiverJNI.CHC_OrignalDataFrequency_pppFreq_get(swigCPtr, this));
  }

  public void setHrcFreq(CHC_DATA_FREQUENCY value) {
    // value.swigValue() runs first, so passing null throws NullPointerException before native
    // memory is touched; the other two setters behave the same way.
    CHC_ReceiverJNI.CHC_OrignalDataFrequency_hrcFreq_set(swigCPtr, this, value.swigValue());
  }

  public void setOrgFreq(CHC_DATA_FREQUENCY value) {
    CHC_ReceiverJNI.CHC_OrignalDataFrequency_orgFreq_set(swigCPtr, this, value.swigValue());
  }

  public void setPppFreq(CHC_DATA_FREQUENCY value) {
    CHC_ReceiverJNI.CHC_OrignalDataFrequency_pppFreq_set(swigCPtr, this, value.swigValue());
  }

  public CHC_OrignalDataFrequency() {
    // Allocates a new native struct and owns it.
    this(CHC_ReceiverJNI.new_CHC_OrignalDataFrequency(), true);
  }

}
