/*
 * Wraps a native struct of a float height and a CHC_FILE_RECORD_SURVEY_METHOD, reading and writing
 * both through CHC_ReceiverJNI with the stored address on each call. delete frees the struct only
 * when this wrapper owns it.
 */
package com.velviro.gnss.sdk;

public class CHC_PPKAntenaInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CHC_PPKAntenaInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CHC_PPKAntenaInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_PPKAntenaInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public float getHeight() {
    return CHC_ReceiverJNI.CHC_PPKAntenaInfo_height_get(swigCPtr, this);
  }

  public CHC_FILE_RECORD_SURVEY_METHOD getSurveyMethod() {
    // swigToEnum maps the native int to its enum constant.
    return CHC_FILE_RECORD_SURVEY_METHOD.swigToEnum(CHC_ReceiverJNI.CHC_PPKAntenaInfo_surveyMethod_get(swigCPtr, this));
  }

  public void setHeight(float value) {
    CHC_ReceiverJNI.CHC_PPKAntenaInfo_height_set(swigCPtr, this, value);
  }

  public void setSurveyMethod(CHC_FILE_RECORD_SURVEY_METHOD value) {
    // A null method throws NullPointerException at swigValue before any native call.
    CHC_ReceiverJNI.CHC_PPKAntenaInfo_surveyMethod_set(swigCPtr, this, value.swigValue());
  }

  public CHC_PPKAntenaInfo() {
    this(CHC_ReceiverJNI.new_CHC_PPKAntenaInfo(), true);
  }

}
