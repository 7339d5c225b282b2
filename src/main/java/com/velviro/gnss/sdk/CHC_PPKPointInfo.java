/*
 * Wraps a native struct holding a point name and description as Java Strings, alongside separate
 * short length fields. Each string and each length has its own native accessor, so the Java side
 * keeps no link between a text and its length.
 */
package com.velviro.gnss.sdk;

public class CHC_PPKPointInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CHC_PPKPointInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CHC_PPKPointInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the native struct once if owned, then zeroes swigCPtr so repeat calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_PPKPointInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public String getPointDescription() {
    return CHC_ReceiverJNI.CHC_PPKPointInfo_pointDescription_get(swigCPtr, this);
  }

  public short getPointDescriptionLength() {
    return CHC_ReceiverJNI.CHC_PPKPointInfo_pointDescriptionLength_get(swigCPtr, this);
  }

  public String getPointName() {
    return CHC_ReceiverJNI.CHC_PPKPointInfo_pointName_get(swigCPtr, this);
  }

  public short getPointNameLength() {
    return CHC_ReceiverJNI.CHC_PPKPointInfo_pointNameLength_get(swigCPtr, this);
  }

  public void setPointDescription(String value) {
    // Writes only the description; nothing in this method changes pointDescriptionLength, which
    // changes only through setPointDescriptionLength.
    CHC_ReceiverJNI.CHC_PPKPointInfo_pointDescription_set(swigCPtr, this, value);
  }

  public void setPointDescriptionLength(short value) {
    CHC_ReceiverJNI.CHC_PPKPointInfo_pointDescriptionLength_set(swigCPtr, this, value);
  }

  public void setPointName(String value) {
    // Likewise writes only the name; nothing in this method changes pointNameLength.
    CHC_ReceiverJNI.CHC_PPKPointInfo_pointName_set(swigCPtr, this, value);
  }

  public void setPointNameLength(short value) {
    CHC_ReceiverJNI.CHC_PPKPointInfo_pointNameLength_set(swigCPtr, this, value);
  }

  public CHC_PPKPointInfo() {
    this(CHC_ReceiverJNI.new_CHC_PPKPointInfo(), true);
  }

}
