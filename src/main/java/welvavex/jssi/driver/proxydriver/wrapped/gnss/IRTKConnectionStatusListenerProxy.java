/*
 * Wraps a native listener for RTK connection status changes, with a single callback that forwards
 * a status update. The no-argument constructor allocates the native object with ownership and then
 * passes this object, its address and its flag to the native connect call. The ownership methods
 * set the local flag and report it to the native side. delete frees the native object only when
 * owned and at most once, and finalize calls delete as a fallback.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

/**
 * Interface for a rtk connection status update listener.
 * The listener class should implement this interface.
 */
public class IRTKConnectionStatusListenerProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected IRTKConnectionStatusListenerProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IRTKConnectionStatusListenerProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized so that delete and finalize cannot race. The flag is cleared before the native
   * free and the address is zeroed after it, so repeat calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_IRTKConnectionStatusListenerProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(Object o)
  {
      return (o instanceof IRTKConnectionStatusListenerProxy) && (((IRTKConnectionStatusListenerProxy)o).swigCPtr == this.swigCPtr);
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public int hashCode()
  {
      // Truncates the 64-bit address to an int, so different listeners can collide, while equals
      // compares full addresses.
      return (int) swigCPtr;
  }

  public void onConnectionStateChanged(RTKConnectionStatusUpdateProxy connectionStatus) {
    // getCPtr turns a null connectionStatus into address 0, which is passed on with the null
    // reference.
    WelvavexSsiGnssJNI.IRTKConnectionStatusListenerProxy_onConnectionStateChanged(swigCPtr, this, RTKConnectionStatusUpdateProxy.getCPtr(connectionStatus), connectionStatus);
  }


/**
 * @brief Default constructor
 */
  public IRTKConnectionStatusListenerProxy() {
    this(WelvavexSsiGnssJNI.new_IRTKConnectionStatusListenerProxy(), true);
    // Needs the swigCPtr and swigCMemOwn just set by this(...), so it must come second.
    WelvavexSsiGnssJNI.IRTKConnectionStatusListenerProxy_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  protected void swigDirectorDisconnect() {
    // With ownership cleared first, the following delete only zeroes the address.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    // Hands ownership away, so deleting this wrapper no longer frees the native listener.
    swigCMemOwn = false;
    WelvavexSsiGnssJNI.IRTKConnectionStatusListenerProxy_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    // Takes ownership back, so delete or finalize will free the native listener.
    swigCMemOwn = true;
    WelvavexSsiGnssJNI.IRTKConnectionStatusListenerProxy_change_ownership(this, swigCPtr, true);
  }

}
