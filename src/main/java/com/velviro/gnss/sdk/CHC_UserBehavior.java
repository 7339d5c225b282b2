/*
 * Wraps a native record holding an enum behavior code, two int data-link values and a time value
 * exposed as a CHC_Time wrapper, all accessed through CHC_ReceiverJNI by native address.
 */
package com.velviro.gnss.sdk;

@SuppressWarnings ("unchecked")
public class CHC_UserBehavior {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CHC_UserBehavior(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CHC_UserBehavior obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_UserBehavior(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CHC_SYSTEM_USER_BEHAVIOR getBehavior() {
    return CHC_SYSTEM_USER_BEHAVIOR.swigToEnum(CHC_ReceiverJNI.CHC_UserBehavior_behavior_get(swigCPtr, this));
  }

  public int getHDataLink() {
    return CHC_ReceiverJNI.CHC_UserBehavior_hDataLink_get(swigCPtr, this);
  }

  public int getSDataLink() {
    return CHC_ReceiverJNI.CHC_UserBehavior_sDataLink_get(swigCPtr, this);
  }

  // A 0 address yields null. Otherwise the CHC_Time is built non-owning, so deleting or finalizing
  // it never frees that address.
  public CHC_Time getTime() {
    long cPtr = CHC_ReceiverJNI.CHC_UserBehavior_time_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CHC_Time(cPtr, false);
  }

  // A null behavior throws NullPointerException from swigValue before the native call.
  public void setBehavior(CHC_SYSTEM_USER_BEHAVIOR value) {
    CHC_ReceiverJNI.CHC_UserBehavior_behavior_set(swigCPtr, this, value.swigValue());
  }

  public void setHDataLink(int value) {
    CHC_ReceiverJNI.CHC_UserBehavior_hDataLink_set(swigCPtr, this, value);
  }

  public void setSDataLink(int value) {
    CHC_ReceiverJNI.CHC_UserBehavior_sDataLink_set(swigCPtr, this, value);
  }

  // A null value reaches the native setter as address 0 through CHC_Time.getCPtr, along with the
  // object itself.
  public void setTime(CHC_Time value) {
    CHC_ReceiverJNI.CHC_UserBehavior_time_set(swigCPtr, this, CHC_Time.getCPtr(value), value);
  }

  public CHC_UserBehavior() {
    this(CHC_ReceiverJNI.new_CHC_UserBehavior(), true);
  }

}
