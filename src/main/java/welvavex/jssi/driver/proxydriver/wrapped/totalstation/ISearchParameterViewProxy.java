/*
 * Exposes a native search parameter that holds one search view, converting between SearchViewProxy
 * constants and the integers passed through JNI.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class ISearchParameterViewProxy extends ISearchParameterProxy {
  private long swigCPtr;

  protected ISearchParameterViewProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiTotalStationJNI.ISearchParameterViewProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ISearchParameterViewProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the derived native object only if it is still owned, then zeroes both addresses through
   * the base delete. Calling it again has no native effect.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_ISearchParameterViewProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    return (obj instanceof ISearchParameterViewProxy)
        && (((ISearchParameterViewProxy) obj).swigCPtr == swigCPtr);
  }

  protected void finalize() {
    delete();
  }

  public SearchViewProxy getSearchView() {
    // swigToEnum maps the native integer to a SearchViewProxy constant.
    return SearchViewProxy.swigToEnum(WelvavexSsiTotalStationJNI.ISearchParameterViewProxy_getSearchView(
        swigCPtr, this));
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  public void setSearchView(SearchViewProxy searchView) {
    // A null searchView fails with NullPointerException here, before any native call.
    WelvavexSsiTotalStationJNI.ISearchParameterViewProxy_setSearchView(swigCPtr, this,
        searchView.swigValue());
  }
}
