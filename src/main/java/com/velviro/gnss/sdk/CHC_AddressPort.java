/*
 * Wraps a native address-and-port record with a text address, an int port and a short flag,
 * forwarding each accessor to CHC_ReceiverJNI by struct address. Instances from the public
 * constructor own and free the struct. Those made through the protected constructor with ownership
 * false, such as by CHC_AdaptiveRoverParams.getApisAddress, never free it.
 */
package com.velviro.gnss.sdk;

public class CHC_AddressPort {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  /**
   * Protected so that other wrappers in this package can wrap an existing native address without
   * taking ownership.
   */
  protected CHC_AddressPort(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(CHC_AddressPort obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CHC_ReceiverJNI.delete_CHC_AddressPort(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public String getAddress() {
    return CHC_ReceiverJNI.CHC_AddressPort_address_get(swigCPtr, this);
  }

  public int getPort() {
    return CHC_ReceiverJNI.CHC_AddressPort_port_get(swigCPtr, this);
  }

  public short getUseDoMain() {
    return CHC_ReceiverJNI.CHC_AddressPort_useDoMain_get(swigCPtr, this);
  }

  public void setAddress(String value) {
    CHC_ReceiverJNI.CHC_AddressPort_address_set(swigCPtr, this, value);
  }

  public void setPort(int value) {
    CHC_ReceiverJNI.CHC_AddressPort_port_set(swigCPtr, this, value);
  }

  public void setUseDoMain(short value) {
    CHC_ReceiverJNI.CHC_AddressPort_useDoMain_set(swigCPtr, this, value);
  }

  public CHC_AddressPort() {
    this(CHC_ReceiverJNI.new_CHC_AddressPort(), true);
  }

}
