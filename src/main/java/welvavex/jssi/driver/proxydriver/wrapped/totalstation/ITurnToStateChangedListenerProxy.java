/*
 * Wraps a native turn-to state listener that Java code can create and subclass. The public
 * constructor creates an owned native object and connects it to this Java instance;
 * turnToStateChanged forwards an event to the native method. swigReleaseOwnership and
 * swigTakeOwnership move ownership, keeping swigCMemOwn and the native side in step, and delete
 * frees the native object only while this side owns it.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class ITurnToStateChangedListenerProxy {
  private long swigCPtr;
  /**
   * Decides whether delete and finalize free the native listener.
   */
  protected boolean swigCMemOwn;

  protected ITurnToStateChangedListenerProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ITurnToStateChangedListenerProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Cleared first so a second delete or finalize cannot free twice.
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_ITurnToStateChangedListenerProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
  boolean equal = false;
  if (obj instanceof ITurnToStateChangedListenerProxy)
    equal = ((ITurnToStateChangedListenerProxy)obj).swigCPtr == this.swigCPtr;
  return equal;
}

  protected void finalize() {
    delete();
  }

  public int hashCode()
{
    return (int)this.swigCPtr;
}

  protected void swigDirectorDisconnect() {
    // Clearing ownership first makes the following delete only zero the pointer, leaving the
    // native object allocated.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    // After this, delete and finalize no longer free the native object.
    swigCMemOwn = false;
    WelvavexSsiTotalStationJNI.ITurnToStateChangedListenerProxy_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    // From now on delete frees the native object.
    swigCMemOwn = true;
    WelvavexSsiTotalStationJNI.ITurnToStateChangedListenerProxy_change_ownership(this, swigCPtr, true);
  }

  public void turnToStateChanged(TurnToStateChangedEventProxy changedEvent) {
    // A null event is passed as pointer 0.
    WelvavexSsiTotalStationJNI.ITurnToStateChangedListenerProxy_turnToStateChanged(swigCPtr, this, TurnToStateChangedEventProxy.getCPtr(changedEvent), changedEvent);
  }

  public ITurnToStateChangedListenerProxy() {
    // Allocates the native object owned by this proxy; the connect call must follow, as it needs
    // swigCPtr set here.
    this(WelvavexSsiTotalStationJNI.new_ITurnToStateChangedListenerProxy(), true);
    // Passes the current ownership flag, true at this point, along with this instance.
    WelvavexSsiTotalStationJNI.ITurnToStateChangedListenerProxy_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
