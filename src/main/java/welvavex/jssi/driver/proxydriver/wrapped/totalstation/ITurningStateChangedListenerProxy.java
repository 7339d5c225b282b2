/*
 * Wraps a native turning-state listener that Java code can create and subclass. The public
 * constructor creates an owned native object and connects it to this Java instance;
 * onTurningStateChanged forwards an event to the native method. swigReleaseOwnership and
 * swigTakeOwnership move ownership, keeping swigCMemOwn and the native side in step, and delete
 * frees the native object only while this side owns it.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class ITurningStateChangedListenerProxy {
  private long swigCPtr;
  /**
   * Decides whether delete and finalize free the native listener.
   */
  protected boolean swigCMemOwn;

  protected ITurningStateChangedListenerProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ITurningStateChangedListenerProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Cleared before the free so a repeated delete or finalize cannot free twice.
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_ITurningStateChangedListenerProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
  boolean equal = false;
  if (obj instanceof ITurningStateChangedListenerProxy)
    equal = ((ITurningStateChangedListenerProxy)obj).swigCPtr == this.swigCPtr;
  return equal;
}

  protected void finalize() {
    delete();
  }

  public int hashCode()
{
    return (int)this.swigCPtr;
}

  public void onTurningStateChanged(TurningStateChangedEventProxy stateChanged) {
    // A null stateChanged event is passed as pointer 0.
    WelvavexSsiTotalStationJNI.ITurningStateChangedListenerProxy_onTurningStateChanged(swigCPtr, this, TurningStateChangedEventProxy.getCPtr(stateChanged), stateChanged);
  }

  protected void swigDirectorDisconnect() {
    // With ownership cleared, the delete below only zeroes the pointer and does not free the
    // native object.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    // After this, delete and finalize leave the native object allocated.
    swigCMemOwn = false;
    WelvavexSsiTotalStationJNI.ITurningStateChangedListenerProxy_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    // From now on delete frees the native object.
    swigCMemOwn = true;
    WelvavexSsiTotalStationJNI.ITurningStateChangedListenerProxy_change_ownership(this, swigCPtr, true);
  }

  public ITurningStateChangedListenerProxy() {
    // Allocates the native object owned by this proxy; connecting must come next because it uses
    // swigCPtr set here.
    this(WelvavexSsiTotalStationJNI.new_ITurningStateChangedListenerProxy(), true);
    // Passes this instance and the current ownership flag, true at this point.
    WelvavexSsiTotalStationJNI.ITurningStateChangedListenerProxy_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
