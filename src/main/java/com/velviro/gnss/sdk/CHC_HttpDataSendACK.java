/*
 * Wraps a native acknowledgement record with a device id, a request id and an Is_out_time value
 * held as a char, forwarding each accessor to CHC_ReceiverJNI through the pointer swigCPtr.
 */
package com.velviro.gnss.sdk;

public class CHC_HttpDataSendACK {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  protected CHC_HttpDataSendACK(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(CHC_HttpDataSendACK obj) {
    // Gives 0 for a null wrapper, so other accessors can hand a missing object to native code as a
    // zero pointer.
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_HttpDataSendACK(swigCPtr);
      }
      // Zeroed even when the record was not owned, so this wrapper stops referring to storage it
      // was never meant to free.
      swigCPtr = 0;
    }
  }
  
  @Override
  protected void finalize() {
    delete();
  }
  
  public long getDeviceId() {
    return CHC_ReceiverJNI.CHC_HttpDataSendACK_deviceId_get(swigCPtr, this);
  }
  
  public char getIs_out_time() {
    return CHC_ReceiverJNI.CHC_HttpDataSendACK_is_out_time_get(swigCPtr, this);
  }
  
  public short getRequesId() {
    return CHC_ReceiverJNI.CHC_HttpDataSendACK_requesId_get(swigCPtr, this);
  }
  
  public void setDeviceId(long value) {
    CHC_ReceiverJNI.CHC_HttpDataSendACK_deviceId_set(swigCPtr, this, value);
  }
  
  public void setIs_out_time(char value) {
    CHC_ReceiverJNI.CHC_HttpDataSendACK_is_out_time_set(swigCPtr, this, value);
  }
  
  public void setRequesId(short value) {
    CHC_ReceiverJNI.CHC_HttpDataSendACK_requesId_set(swigCPtr, this, value);
  }
  
  public CHC_HttpDataSendACK() {
    this(CHC_ReceiverJNI.new_CHC_HttpDataSendACK(), true);
  }
  
}
