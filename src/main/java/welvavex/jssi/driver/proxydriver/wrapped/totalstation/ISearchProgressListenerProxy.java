/*
 * Wraps a native search-progress listener; calls to searchProgressChanged go through JNI with the
 * event's address. The public constructor allocates a native listener owned by Java and connects
 * it to this object, so native events can reach an override in a subclass. Ownership can later be
 * handed to the native side or taken back. delete frees the listener only while Java owns it.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class ISearchProgressListenerProxy {
  private long swigCPtr;
  /**
   * Shared by delete, the ownership methods and swigDirectorDisconnect; delete frees native memory
   * only when this flag is true.
   */
  protected boolean swigCMemOwn;

  protected ISearchProgressListenerProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ISearchProgressListenerProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_ISearchProgressListenerProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    return (obj instanceof ISearchProgressListenerProxy)
        && (((ISearchProgressListenerProxy) obj).swigCPtr == swigCPtr);
  }

  protected void finalize() {
    delete();
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  public void searchProgressChanged(SearchProgressEventProxy eventSuccess) {
    // A null event is sent as address 0, together with the null reference.
    WelvavexSsiTotalStationJNI.ISearchProgressListenerProxy_searchProgressChanged(swigCPtr, this,
        SearchProgressEventProxy.getCPtr(eventSuccess), eventSuccess);
  }

  protected void swigDirectorDisconnect() {
    // Clearing ownership first means the delete below forgets the address without freeing the
    // native listener.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    // Updates the Java flag and then the native side, so that both agree Java no longer frees the
    // listener.
    swigCMemOwn = false;
    WelvavexSsiTotalStationJNI.ISearchProgressListenerProxy_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    WelvavexSsiTotalStationJNI.ISearchProgressListenerProxy_change_ownership(this, swigCPtr, true);
  }

  public ISearchProgressListenerProxy()
  {
	  // This must come first so that swigCPtr and swigCMemOwn hold the new listener's values when
	  // director_connect reads them.
	  this(WelvavexSsiTotalStationJNI.new_ISearchProgressListenerProxy(), true);
	  WelvavexSsiTotalStationJNI.ISearchProgressListenerProxy_director_connect(this, swigCPtr, swigCMemOwn, true);
  }
}
