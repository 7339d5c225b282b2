/*
 * Wraps a native tilt-changed listener that Java code can subclass to receive tiltChanged calls.
 * The public constructor creates the native object, owned by this wrapper, and connects it back to
 * this Java instance. Ownership can be released to or taken back from the native side, and
 * delete() frees the native object only while this wrapper owns it.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class ITiltChangedListenerProxy {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected ITiltChangedListenerProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ITiltChangedListenerProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_ITiltChangedListenerProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(Object obj) {
    return obj instanceof ITiltChangedListenerProxy
        && ((ITiltChangedListenerProxy) obj).swigCPtr == this.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  @Override
  public int hashCode() {
    return (int) swigCPtr;
  }

  /**
   * Ownership is cleared first, so the delete() that follows only zeroes the address and never
   * frees the native object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * The Java flag and the native side are updated together so both agree on who owns the object.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    WelvavexSsiTotalStationJNI.ITiltChangedListenerProxy_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    WelvavexSsiTotalStationJNI.ITiltChangedListenerProxy_change_ownership(this, swigCPtr, true);
  }

  public void tiltChanged(TiltChangedEventProxy tiltChangedEventArg) {
    WelvavexSsiTotalStationJNI.ITiltChangedListenerProxy_tiltChanged(
        swigCPtr, this,
        TiltChangedEventProxy.getCPtr(tiltChangedEventArg),
        tiltChangedEventArg);
  }

  /**
   * Ownership starts true. The connect call must come after this(...), because it needs the
   * address that call stored in swigCPtr.
   */
  public ITiltChangedListenerProxy() {
    this(WelvavexSsiTotalStationJNI.new_ITiltChangedListenerProxy(), true);
    WelvavexSsiTotalStationJNI.ITiltChangedListenerProxy_director_connect(this, swigCPtr,
        swigCMemOwn, true);
  }

}
