/*
 * Wraps a native search-state listener in a Java object that holds the listener's address and an
 * ownership flag. The public constructor creates the native listener and connects it to this Java
 * instance, so a subclass that overrides searchStateChanged can receive events. delete frees
 * native memory only while this side owns it.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class ISearchStateChangedListenerProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected ISearchStateChangedListenerProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ISearchStateChangedListenerProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, so two threads, or a thread and the finalizer, cannot both free the pointer.
   * Zeroing the address makes later calls no-ops.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        welvavex.jssi.driver.proxydriver.wrapped.totalstation.WelvavexSsiTotalStationJNI.delete_ISearchStateChangedListenerProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void searchStateChanged(SearchStateChangedEventProxy evt) {
    welvavex.jssi.driver.proxydriver.wrapped.totalstation.WelvavexSsiTotalStationJNI.ISearchStateChangedListenerProxy_searchStateChanged(swigCPtr, this, SearchStateChangedEventProxy.getCPtr(evt), evt);
  }

  public ISearchStateChangedListenerProxy() {
    this(welvavex.jssi.driver.proxydriver.wrapped.totalstation.WelvavexSsiTotalStationJNI.new_ISearchStateChangedListenerProxy(), true);
    // Must run after this(...) has stored swigCPtr and set ownership to true, because both values
    // are passed to the native connect call.
    welvavex.jssi.driver.proxydriver.wrapped.totalstation.WelvavexSsiTotalStationJNI.ISearchStateChangedListenerProxy_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  /**
   * Clears ownership before calling delete, so only the Java address is zeroed and the native
   * listener is not freed.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    welvavex.jssi.driver.proxydriver.wrapped.totalstation.WelvavexSsiTotalStationJNI.ISearchStateChangedListenerProxy_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    welvavex.jssi.driver.proxydriver.wrapped.totalstation.WelvavexSsiTotalStationJNI.ISearchStateChangedListenerProxy_change_ownership(this, swigCPtr, true);
  }

  public boolean equals(Object obj) {
    if (obj instanceof ISearchStateChangedListenerProxy) {
      ISearchStateChangedListenerProxy other = (ISearchStateChangedListenerProxy) obj;
      return other.swigCPtr == this.swigCPtr;
    }
    return false;
  }

  public int hashCode() {
    // Keeps only the low 32 bits of the address, so equal addresses give equal hashes, as equals
    // requires.
    return (int) swigCPtr;
  }

}
