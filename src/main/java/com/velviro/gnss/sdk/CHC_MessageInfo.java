/*
 * Wraps a native message record made of a CHC_MESSAGE_TYPE and a long value, both kept in native
 * memory and accessed through CHC_ReceiverJNI. Owning wrappers free the record in delete.
 * Non-owning ones only drop their pointer.
 */
package com.velviro.gnss.sdk;

public class CHC_MessageInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected CHC_MessageInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(CHC_MessageInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_MessageInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * Sends the enum's integer swigValue. A null argument throws NullPointerException on the Java
   * side.
   */
  public void setMsgType(CHC_MESSAGE_TYPE value) {
    CHC_ReceiverJNI.CHC_MessageInfo_msgType_set(swigCPtr, this, value.swigValue());    
  }
  
  /**
   * Converts the native integer back to a constant with swigToEnum.
   */
  public CHC_MESSAGE_TYPE getMsgType() {
    return CHC_MESSAGE_TYPE.swigToEnum(CHC_ReceiverJNI.CHC_MessageInfo_msgType_get(swigCPtr, this));
  }
  
  /**
   * Passed as a Java long with no check on this side.
   */
  public void setUlmsg(long value) {
    CHC_ReceiverJNI.CHC_MessageInfo_ulmsg_set(swigCPtr, this, value);
  }
  
  public long getUlmsg() {
    return CHC_ReceiverJNI.CHC_MessageInfo_ulmsg_get(swigCPtr, this);
  }
  
  public CHC_MessageInfo() {
    this(CHC_ReceiverJNI.new_CHC_MessageInfo(), true);
  }
}
