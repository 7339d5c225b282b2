/*
 * Wraps a native record holding a nested dip-angle record, a calibration quality, a sensor status
 * and a remaining time. Enum fields move as integers via swigValue and swigToEnum. The nested
 * angle comes back as a CHC_EBubbleDipAngle view that does not own its memory, and goes in by
 * pointer.
 */
package com.velviro.gnss.sdk;

public class CHC_EBubbleInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CHC_EBubbleInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CHC_EBubbleInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_EBubbleInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  /**
   * A zero pointer from native code yields null. Otherwise a new non-owning wrapper is built on
   * each call, so deleting it never frees native memory.
   */
  public CHC_EBubbleDipAngle getAngle() {
    long tmpCPtr = CHC_ReceiverJNI.CHC_EBubbleInfo_angle_get(swigCPtr, this);
    return (tmpCPtr == 0) ? null : new CHC_EBubbleDipAngle(tmpCPtr, false);
  }

  public CHC_CALIBRATION_QUALITY getQuality() {
    return CHC_CALIBRATION_QUALITY.swigToEnum(CHC_ReceiverJNI.CHC_EBubbleInfo_quality_get(swigCPtr, this));
  }

  public int getRemainTime() {
    return CHC_ReceiverJNI.CHC_EBubbleInfo_remainTime_get(swigCPtr, this);
  }

  public CHC_EBUBBLE_SENSOR_STATUS getStatus() {
    return CHC_EBUBBLE_SENSOR_STATUS.swigToEnum(CHC_ReceiverJNI.CHC_EBubbleInfo_status_get(swigCPtr, this));
  }

  /**
   * A null value sends pointer 0 through getCPtr along with the null reference.
   */
  public void setAngle(CHC_EBubbleDipAngle value) {
    CHC_ReceiverJNI.CHC_EBubbleInfo_angle_set(swigCPtr, this, CHC_EBubbleDipAngle.getCPtr(value), value);
  }

  public void setQuality(CHC_CALIBRATION_QUALITY value) {
    CHC_ReceiverJNI.CHC_EBubbleInfo_quality_set(swigCPtr, this, value.swigValue());
  }

  public void setRemainTime(int value) {
    CHC_ReceiverJNI.CHC_EBubbleInfo_remainTime_set(swigCPtr, this, value);
  }

  public void setStatus(CHC_EBUBBLE_SENSOR_STATUS value) {
    CHC_ReceiverJNI.CHC_EBubbleInfo_status_set(swigCPtr, this, value.swigValue());
  }

  public CHC_EBubbleInfo() {
    this(CHC_ReceiverJNI.new_CHC_EBubbleInfo(), true);
  }

}
