/*
 * Wraps a native status record holding an operating-mode status, an error code and an error
 * number, all passed through CHC_ReceiverJNI by struct address. The two enum fields cross the
 * boundary as integers: getters convert them with swigToEnum and setters send swigValue.
 */
package com.velviro.gnss.sdk;

public class CHC_AdaptiveWorkModeStatus {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected CHC_AdaptiveWorkModeStatus(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(CHC_AdaptiveWorkModeStatus obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_AdaptiveWorkModeStatus(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public CHC_ADAPTIVE_WORK_MODE_ERROR_NUM getErrorCode() {
    // The native integer is mapped to its enum constant by swigToEnum. getErrorNum, beside it,
    // returns its int field as is, with no conversion.
    return CHC_ADAPTIVE_WORK_MODE_ERROR_NUM.swigToEnum(CHC_ReceiverJNI.CHC_AdaptiveWorkModeStatus_errorCode_get(swigCPtr, this));
  }

  public int getErrorNum() {
    return CHC_ReceiverJNI.CHC_AdaptiveWorkModeStatus_errorNum_get(swigCPtr, this);
  }

  public CHC_SWITCH_OPERATING_MODE_STATUS getModeStatus() {
    return CHC_SWITCH_OPERATING_MODE_STATUS.swigToEnum(CHC_ReceiverJNI.CHC_AdaptiveWorkModeStatus_modeStatus_get(swigCPtr, this));
  }

  public void setErrorCode(CHC_ADAPTIVE_WORK_MODE_ERROR_NUM value) {
    // value.swigValue() is evaluated before the native call, so passing null throws
    // NullPointerException and leaves the native field unchanged.
    CHC_ReceiverJNI.CHC_AdaptiveWorkModeStatus_errorCode_set(swigCPtr, this, value.swigValue());
  }

  public void setErrorNum(int value) {
    CHC_ReceiverJNI.CHC_AdaptiveWorkModeStatus_errorNum_set(swigCPtr, this, value);
  }

  public void setModeStatus(CHC_SWITCH_OPERATING_MODE_STATUS value) {
    CHC_ReceiverJNI.CHC_AdaptiveWorkModeStatus_modeStatus_set(swigCPtr, this, value.swigValue());
  }

  public CHC_AdaptiveWorkModeStatus() {
    this(CHC_ReceiverJNI.new_CHC_AdaptiveWorkModeStatus(), true);
  }

}
