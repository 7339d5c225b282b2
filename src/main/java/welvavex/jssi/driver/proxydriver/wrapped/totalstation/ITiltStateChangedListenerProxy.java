/*
 * Wraps a native listener for tilt state changes that Java code can subclass. Construction creates
 * an owned native object and connects it to this Java instance. tiltStateChanged forwards an event
 * wrapper's address to the native listener. swigReleaseOwnership and swigTakeOwnership switch the
 * Java flag and the native side together, and delete() frees the native object only while owned.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class ITiltStateChangedListenerProxy {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected ITiltStateChangedListenerProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ITiltStateChangedListenerProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_ITiltStateChangedListenerProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(Object obj) {
    return obj instanceof ITiltStateChangedListenerProxy
        && ((ITiltStateChangedListenerProxy) obj).swigCPtr == this.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  @Override
  public int hashCode() {
    return (int) swigCPtr;
  }

  /**
   * Ownership is dropped first, so delete() only zeroes the address and leaves the native object
   * in place.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    WelvavexSsiTotalStationJNI.ITiltStateChangedListenerProxy_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    WelvavexSsiTotalStationJNI.ITiltStateChangedListenerProxy_change_ownership(this, swigCPtr, true);
  }

  /**
   * A null event is passed on as address 0 through getCPtr. The event wrapper itself is also
   * passed, keeping it reachable for the length of the call.
   */
  public void tiltStateChanged(TiltStateChangedEventProxy tiltStateChangedEventArgs) {
    WelvavexSsiTotalStationJNI.ITiltStateChangedListenerProxy_tiltStateChanged(
        swigCPtr, this,
        TiltStateChangedEventProxy.getCPtr(tiltStateChangedEventArgs),
        tiltStateChangedEventArgs);
  }

  /**
   * The connect call needs the address stored by this(...), so it must stay after that line.
   */
  public ITiltStateChangedListenerProxy() {
    this(WelvavexSsiTotalStationJNI.new_ITiltStateChangedListenerProxy(), true);
    WelvavexSsiTotalStationJNI.ITiltStateChangedListenerProxy_director_connect(this, swigCPtr,
        swigCMemOwn, true);
  }

}
