/*
 * Holds four doubles in a native record, three offsets and a tilt angle, copied by value through
 * CHC_ReceiverJNI getters and setters. Only an instance built by the no-argument constructor owns
 * its record. delete frees it once, and finalize calls delete on collection.
 */
package com.velviro.gnss.sdk;

public class CHC_Compensationinfo {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected CHC_Compensationinfo(long swigCPtr, boolean swigCMemOwn) {
    this.swigCMemOwn = swigCMemOwn;
    this.swigCPtr = swigCPtr;
  }

  protected static long getCPtr(CHC_Compensationinfo compensationinfo) {
    return (compensationinfo == null) ? 0L : compensationinfo.swigCPtr;
  }

  /**
   * Frees only when owned, and zeroes the pointer either way, so repeat calls do nothing.
   */
  public synchronized void delete() {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_Compensationinfo(this.swigCPtr);
      } 
      this.swigCPtr = 0L;
    } 
  }

  protected void finalize() {
    delete();
  }

  public double getDh() {
    return CHC_ReceiverJNI.CHC_Compensationinfo_dh_get(this.swigCPtr, this);
  }

  public double getDx() {
    return CHC_ReceiverJNI.CHC_Compensationinfo_dx_get(this.swigCPtr, this);
  }

  public double getDy() {
    return CHC_ReceiverJNI.CHC_Compensationinfo_dy_get(this.swigCPtr, this);
  }

  public double getTiltAngle() {
    return CHC_ReceiverJNI.CHC_Compensationinfo_tiltAngle_get(this.swigCPtr, this);
  }

  public void setDh(double dh) {
    CHC_ReceiverJNI.CHC_Compensationinfo_dh_set(this.swigCPtr, this, dh);
  }

  public void setDx(double dx) {
    CHC_ReceiverJNI.CHC_Compensationinfo_dx_set(this.swigCPtr, this, dx);
  }

  public void setDy(double dy) {
    CHC_ReceiverJNI.CHC_Compensationinfo_dy_set(this.swigCPtr, this, dy);
  }

  public void setTiltAngle(double tiltAngle) {
    CHC_ReceiverJNI.CHC_Compensationinfo_tiltAngle_set(this.swigCPtr, this, tiltAngle);
  }

  /**
   * Passes true so this instance frees the record it allocates.
   */
  public CHC_Compensationinfo() {
    this(CHC_ReceiverJNI.new_CHC_Compensationinfo(), true);
  }
}
