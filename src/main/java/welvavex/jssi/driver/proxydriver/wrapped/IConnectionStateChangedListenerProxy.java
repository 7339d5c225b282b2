package welvavex.jssi.driver.proxydriver.wrapped;

/**
 * Implement this interface in case you are interested in state changes of the connection.
 *
 * @brief Listen to connection events
 */
public class IConnectionStateChangedListenerProxy {
  /**
   * A Java subclass can receive state changes from native code through the director connection
   * made in the no-argument constructor.
   */
  protected boolean swigCMemOwn;

  private long swigCPtr;

  public IConnectionStateChangedListenerProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IConnectionStateChangedListenerProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_IConnectionStateChangedListenerProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IConnectionStateChangedListenerProxy)
      equal = (((IConnectionStateChangedListenerProxy) obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  /**
   * The state of the connection has been changed.
   *
   * @param cs
   *          the new connection state
   *
   * @brief State of the connection has changed.
   */
  public void onConnectionStateChanged(ConnectionStateProxy cs) {
    // A null state throws NullPointerException here, before any native call.
    WelvavexSsiCommonJNI.IConnectionStateChangedListenerProxy_onConnectionStateChanged(swigCPtr, this, cs.swigValue());
  }

  /**
   * Ownership is dropped before delete, so only the Java address is cleared and the native object
   * is not freed from here.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * After release, native code is responsible for freeing the object, and delete will only clear
   * the address.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    WelvavexSsiCommonJNI.IConnectionStateChangedListenerProxy_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    WelvavexSsiCommonJNI.IConnectionStateChangedListenerProxy_change_ownership(this, swigCPtr, true);
  }

  public IConnectionStateChangedListenerProxy() {
    this(WelvavexSsiCommonJNI.new_IConnectionStateChangedListenerProxy(), true);
    // Connects this Java object as the director, so native calls reach overridden Java methods; it
    // must run after the address is set.
    WelvavexSsiCommonJNI.IConnectionStateChangedListenerProxy_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
