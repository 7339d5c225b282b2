/*
 * Wraps a native rover-parameter structure with two numeric fields, elevMask and pdopMask, each
 * read and written through CHC_ReceiverJNI using the stored native address. Ownership and release
 * follow the same delete rules as the other wrappers here.
 */
package com.velviro.gnss.sdk;

public class CHC_RoverParams {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected CHC_RoverParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(CHC_RoverParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_RoverParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * Values are Java longs passed through unchanged, with no range enforced on the Java side.
   */
  public void setElevMask(long value) {
    CHC_ReceiverJNI.CHC_RoverParams_elevMask_set(swigCPtr, this, value);
  }
  
  public long getElevMask() {
    return CHC_ReceiverJNI.CHC_RoverParams_elevMask_get(swigCPtr, this);
  }
  
  public void setPdopMask(long value) {
    CHC_ReceiverJNI.CHC_RoverParams_pdopMask_set(swigCPtr, this, value);
  }
  
  public long getPdopMask() {
    return CHC_ReceiverJNI.CHC_RoverParams_pdopMask_get(swigCPtr, this);
  }
  
  /**
   * Allocates and owns a new native structure.
   */
  public CHC_RoverParams() {
    this(CHC_ReceiverJNI.new_CHC_RoverParams(), true);
  }
  
}
