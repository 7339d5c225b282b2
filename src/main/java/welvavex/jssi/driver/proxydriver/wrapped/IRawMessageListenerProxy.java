/*
 * Lets Java code take part in raw-message callbacks. The no-argument constructor creates a native
 * listener and connects this object to it as its director, and onRawMessageUpdate forwards a
 * message type and byte array to the native side. The ownership methods flip swigCMemOwn and
 * report the change to the native side.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class IRawMessageListenerProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public IRawMessageListenerProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IRawMessageListenerProxy obj) {
  return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_IRawMessageListenerProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void onRawMessageUpdate(int messageType, byte[] newData) {
    WelvavexSsiCommonJNI.IRawMessageListenerProxy_onRawMessageUpdate(swigCPtr, this, messageType, newData);
  }

  public boolean equals(Object o) {
    return (o instanceof IRawMessageListenerProxy) && (swigCPtr == ((IRawMessageListenerProxy) o).swigCPtr);
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  /**
   * Clearing ownership first makes delete only forget the pointer, without calling the native
   * destructor.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    WelvavexSsiCommonJNI.IRawMessageListenerProxy_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    WelvavexSsiCommonJNI.IRawMessageListenerProxy_change_ownership(this, swigCPtr, true);
  }

  public IRawMessageListenerProxy() {
    this(WelvavexSsiCommonJNI.new_IRawMessageListenerProxy(), true);
    WelvavexSsiCommonJNI.IRawMessageListenerProxy_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
