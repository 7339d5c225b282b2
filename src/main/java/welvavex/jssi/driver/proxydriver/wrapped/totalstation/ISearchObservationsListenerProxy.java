/*
 * Wraps a native search-observations listener in a Java object that holds its address and a flag
 * saying whether Java owns it. The public constructor creates the native listener and connects it
 * back to this object, so native calls to the listener can reach an override of observationSearch
 * in a subclass. swigTakeOwnership and swigReleaseOwnership move ownership between the Java and
 * native sides. delete, also run by finalize, frees the native listener only while Java owns it.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class ISearchObservationsListenerProxy {
  /**
   * Address of the native listener; it is 0 once delete has run.
   */
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected ISearchObservationsListenerProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ISearchObservationsListenerProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the native delete so that a repeated delete cannot free the
        // same address twice.
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI
            .delete_ISearchObservationsListenerProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    return (obj instanceof ISearchObservationsListenerProxy)
        && (((ISearchObservationsListenerProxy) obj).swigCPtr == swigCPtr);
  }

  protected void finalize() {
    delete();
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  public void observationSearch(SearchObservationsEventProxy eventSuccess) {
    WelvavexSsiTotalStationJNI.ISearchObservationsListenerProxy_observationSearch(swigCPtr, this,
        SearchObservationsEventProxy.getCPtr(eventSuccess), eventSuccess);
  }

  protected void swigDirectorDisconnect() {
    // Dropping ownership first makes the following delete only zero the pointer, so the native
    // listener stays alive.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    WelvavexSsiTotalStationJNI.ISearchObservationsListenerProxy_change_ownership(this, swigCPtr,
        false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    WelvavexSsiTotalStationJNI.ISearchObservationsListenerProxy_change_ownership(this, swigCPtr,
        true);
  }

  public ISearchObservationsListenerProxy()
  {
	// The delegated constructor must run first so that swigCPtr is set before director_connect
	// passes it to the native side.
	this(WelvavexSsiTotalStationJNI.new_ISearchObservationsListenerProxy(),true);
	WelvavexSsiTotalStationJNI.ISearchObservationsListenerProxy_director_connect(this, swigCPtr, swigCMemOwn, true);
  }
}
