/*
 * Wraps a native record of two floats, course and speed, read and written by value through
 * CHC_ReceiverJNI. The public constructor's instance owns the record and frees it once via delete
 * or finalize.
 */
package com.velviro.gnss.sdk;

public class CHC_Course {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected CHC_Course(long swigCPtr, boolean swigCMemOwn) {
    this.swigCMemOwn = swigCMemOwn;
    this.swigCPtr = swigCPtr;
  }

  protected static long getCPtr(CHC_Course course) {
    return (course == null) ? 0L : course.swigCPtr;
  }

  public synchronized void delete() {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_Course(this.swigCPtr);
      } 
      this.swigCPtr = 0L;
    } 
  }

  protected void finalize() {
    delete();
  }

  public float getCourse() {
    return CHC_ReceiverJNI.CHC_Course_course_get(this.swigCPtr, this);
  }

  public float getSpeed() {
    return CHC_ReceiverJNI.CHC_Course_speed_get(this.swigCPtr, this);
  }

  /**
   * Takes a float, so a double argument must be narrowed by the caller.
   */
  public void setCourse(float course) {
    CHC_ReceiverJNI.CHC_Course_course_set(this.swigCPtr, this, course);
  }

  public void setSpeed(float speed) {
    CHC_ReceiverJNI.CHC_Course_speed_set(this.swigCPtr, this, speed);
  }

  public CHC_Course() {
    this(CHC_ReceiverJNI.new_CHC_Course(), true);
  }
}
