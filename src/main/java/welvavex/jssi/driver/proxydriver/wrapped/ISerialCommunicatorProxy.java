/*
 * Wraps a native serial communicator so Java code can get or set the port number, set line
 * parameters and the break, DTR and RTS signals, and install an event listener. Every call
 * forwards the stored pointer to WelvavexSsiCommonJNI. The no-argument constructor creates a fresh
 * native object and then registers this Java instance with it through director_connect. The
 * ownership methods change swigCMemOwn and tell the native side in the same step, so both agree on
 * who frees the object.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class ISerialCommunicatorProxy extends ICommunicatorProxy {
  private long swigCPtr;

  public ISerialCommunicatorProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiCommonJNI.ISerialCommunicatorProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ISerialCommunicatorProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_ISerialCommunicatorProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    return (obj instanceof ISerialCommunicatorProxy) && (((ISerialCommunicatorProxy) obj).swigCPtr == this.swigCPtr);
  }

  protected void finalize() {
    delete();
  }

  public int hashCode() {
  return (int) swigCPtr;
}

public int getPort() {
    return WelvavexSsiCommonJNI.ISerialCommunicatorProxy_getPort(swigCPtr, this);
  }

  public void setBreak(boolean breakSignal) {
    WelvavexSsiCommonJNI.ISerialCommunicatorProxy_setBreak(swigCPtr, this, breakSignal);
  }

  public void setDTR(boolean dtrSignal) {
    WelvavexSsiCommonJNI.ISerialCommunicatorProxy_setDTR(swigCPtr, this, dtrSignal);
  }

  public void setEventReceivedListener(IEventReceivedListenerProxy listener) {
    WelvavexSsiCommonJNI.ISerialCommunicatorProxy_setEventReceivedListener(swigCPtr, this, IEventReceivedListenerProxy.getCPtr(listener), listener);
  }

  public void setPort(int port) {
    WelvavexSsiCommonJNI.ISerialCommunicatorProxy_setPort(swigCPtr, this, port);
  }

  public void setRTS(boolean rtsSignal) {
    WelvavexSsiCommonJNI.ISerialCommunicatorProxy_setRTS(swigCPtr, this, rtsSignal);
  }

  /**
   * All four line settings go to native code in one call with no checks in Java; parity is passed
   * as a single char.
   */
  public void setSerialParameter(int baudrate, int databits, int stopbits, char parity) {
    WelvavexSsiCommonJNI.ISerialCommunicatorProxy_setSerialParameter(swigCPtr, this, baudrate, databits, stopbits, parity);
  }

  protected void swigDirectorDisconnect() {
    // Ownership is dropped first, so the delete that follows only zeroes the pointers and does not
    // free the native object.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    // Passing false tells native code that Java no longer owns the object. After this, delete
    // never frees it.
    swigCMemOwn = false;
    WelvavexSsiCommonJNI.ISerialCommunicatorProxy_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    // The reverse of release: Java owns the object again, so a later delete or finalize frees it.
    swigCMemOwn = true;
    WelvavexSsiCommonJNI.ISerialCommunicatorProxy_change_ownership(this, swigCPtr, true);
  }

  public ISerialCommunicatorProxy() {
    // The new native object is wrapped as owning. director_connect runs only after this(...) has
    // stored swigCPtr, because it passes that pointer and the ownership flag.
    this(WelvavexSsiCommonJNI.new_ISerialCommunicatorProxy(), true);
    WelvavexSsiCommonJNI.ISerialCommunicatorProxy_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
