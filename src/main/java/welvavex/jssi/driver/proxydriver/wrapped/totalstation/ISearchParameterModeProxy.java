/*
 * Exposes a native search parameter that holds one search mode, converting between SearchModeProxy
 * constants and the integers used by the JNI calls.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class ISearchParameterModeProxy extends ISearchParameterProxy {
  private long swigCPtr;

  protected ISearchParameterModeProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiTotalStationJNI.ISearchParameterModeProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ISearchParameterModeProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // delete is synchronized and does nothing natively on a repeat call: once swigCPtr is 0, a
      // second call only reaches the base delete.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_ISearchParameterModeProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    return (obj instanceof ISearchParameterModeProxy)
        && (((ISearchParameterModeProxy) obj).swigCPtr == swigCPtr);
  }

  protected void finalize() {
    delete();
  }

  public SearchModeProxy getSearchMode() {
    // swigToEnum turns the native integer back into a SearchModeProxy constant.
    return SearchModeProxy.swigToEnum(WelvavexSsiTotalStationJNI.ISearchParameterModeProxy_getSearchMode(
        swigCPtr, this));
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  public void setSearchMode(SearchModeProxy searchMode) {
    // A null searchMode throws NullPointerException at swigValue() before any native call is made.
    WelvavexSsiTotalStationJNI.ISearchParameterModeProxy_setSearchMode(swigCPtr, this,
        searchMode.swigValue());
  }
}
