/*
 * Wraps one native radio-settings record. The object holds only the record's native address and a
 * flag saying whether it owns that record. Each getter and setter passes that address to a
 * CHC_ReceiverJNI accessor, which reads or writes a single field. An owning wrapper frees its
 * record on delete or finalization. After delete the address is zero.
 */
package com.velviro.gnss.sdk;

public class CHC_RadioInfoEx {
  /**
   * When true, delete frees the native record. It is cleared before the free, so a second delete
   * cannot free it again.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  /**
   * Wraps an existing address; cMemoryOwn decides whether delete frees the record.
   */
  protected CHC_RadioInfoEx(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, so a missing wrapper can be passed to native code as a zero address.
   */
  protected static long getCPtr(CHC_RadioInfoEx obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, so a call from finalize and a call from user code run one after the other. The
   * second call finds the address zero and does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_RadioInfoEx(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long getBaudrate() {
    // Passing this along with the address keeps the wrapper reachable during the native call, so
    // finalization cannot free the record mid-read. Every accessor follows this pattern.
    return CHC_ReceiverJNI.CHC_RadioInfoEx_baudrate_get(swigCPtr, this);
  }

  public int[] getBaudrateList() {
    return CHC_ReceiverJNI.CHC_RadioInfoEx_baudrateList_get(swigCPtr, this);
  }

  public double getFrequency() {
    return CHC_ReceiverJNI.CHC_RadioInfoEx_frequency_get(swigCPtr, this);
  }

  public long getId() {
    return CHC_ReceiverJNI.CHC_RadioInfoEx_id_get(swigCPtr, this);
  }

  public double getMaxFreq() {
    return CHC_ReceiverJNI.CHC_RadioInfoEx_maxFreq_get(swigCPtr, this);
  }

  public double getMinFreq() {
    return CHC_ReceiverJNI.CHC_RadioInfoEx_minFreq_get(swigCPtr, this);
  }

  public long getOperationList() {
    return CHC_ReceiverJNI.CHC_RadioInfoEx_operationList_get(swigCPtr, this);
  }

  public long getPower() {
    return CHC_ReceiverJNI.CHC_RadioInfoEx_power_get(swigCPtr, this);
  }

  public int[] getPowerList() {
    return CHC_ReceiverJNI.CHC_RadioInfoEx_powerList_get(swigCPtr, this);
  }

  public CHC_RADIO_PROTOCOL getProtocol() {
    return CHC_RADIO_PROTOCOL.swigToEnum(CHC_ReceiverJNI.CHC_RadioInfoEx_protocol_get(swigCPtr, this));
  }

  public long getProtocolList() {
    return CHC_ReceiverJNI.CHC_RadioInfoEx_protocolList_get(swigCPtr, this);
  }

  public CHC_RadioAdvanceProperty getSatelProperty() {
    long cPtr = CHC_ReceiverJNI.CHC_RadioInfoEx_satelProperty_get(swigCPtr, this);
    // A non-zero address is wrapped with ownership false, so deleting the returned object never
    // frees that native data.
    return (cPtr == 0) ? null : new CHC_RadioAdvanceProperty(cPtr, false);
  }

  public long getStepper() {
    return CHC_ReceiverJNI.CHC_RadioInfoEx_stepper_get(swigCPtr, this);
  }

  public int[] getStepperList() {
    return CHC_ReceiverJNI.CHC_RadioInfoEx_stepperList_get(swigCPtr, this);
  }

  public void setBaudrate(long value) {
    CHC_ReceiverJNI.CHC_RadioInfoEx_baudrate_set(swigCPtr, this, value);
  }

  public void setBaudrateList(int[] value) {
    CHC_ReceiverJNI.CHC_RadioInfoEx_baudrateList_set(swigCPtr, this, value);
  }

  public void setFrequency(double value) {
    CHC_ReceiverJNI.CHC_RadioInfoEx_frequency_set(swigCPtr, this, value);
  }

  public void setId(long value) {
    CHC_ReceiverJNI.CHC_RadioInfoEx_id_set(swigCPtr, this, value);
  }

  public void setMaxFreq(double value) {
    CHC_ReceiverJNI.CHC_RadioInfoEx_maxFreq_set(swigCPtr, this, value);
  }

  public void setMinFreq(double value) {
    CHC_ReceiverJNI.CHC_RadioInfoEx_minFreq_set(swigCPtr, this, value);
  }

  public void setOperationList(long value) {
    CHC_ReceiverJNI.CHC_RadioInfoEx_operationList_set(swigCPtr, this, value);
  }

  public void setPower(long value) {
    CHC_ReceiverJNI.CHC_RadioInfoEx_power_set(swigCPtr, this, value);
  }

  public void setPowerList(int[] value) {
    CHC_ReceiverJNI.CHC_RadioInfoEx_powerList_set(swigCPtr, this, value);
  }

  public void setProtocol(CHC_RADIO_PROTOCOL value) {
    // A null value throws NullPointerException here, since swigValue is called before the native
    // call.
    CHC_ReceiverJNI.CHC_RadioInfoEx_protocol_set(swigCPtr, this, value.swigValue());
  }

  public void setProtocolList(long value) {
    CHC_ReceiverJNI.CHC_RadioInfoEx_protocolList_set(swigCPtr, this, value);
  }

  public void setSatelProperty(CHC_RadioAdvanceProperty value) {
    // A null value reaches native code as address zero through getCPtr.
    CHC_ReceiverJNI.CHC_RadioInfoEx_satelProperty_set(swigCPtr, this, CHC_RadioAdvanceProperty.getCPtr(value), value);
  }

  public void setStepper(long value) {
    CHC_ReceiverJNI.CHC_RadioInfoEx_stepper_set(swigCPtr, this, value);
  }

  public void setStepperList(int[] value) {
    CHC_ReceiverJNI.CHC_RadioInfoEx_stepperList_set(swigCPtr, this, value);
  }

  public CHC_RadioInfoEx() {
    // Allocates a new native record and owns it.
    this(CHC_ReceiverJNI.new_CHC_RadioInfoEx(), true);
  }

}
