/*
 * Exposes a native search parameter that holds one target mode, converting between TargetModeProxy
 * constants and native integers through swigToEnum and swigValue.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class ISearchParameterTargetModeProxy extends ISearchParameterProxy {
  private long swigCPtr;

  protected ISearchParameterTargetModeProxy(long cPtr, boolean cMemoryOwn) {
    // The base constructor receives the upcast address and the ownership flag; this class keeps
    // the original address for its own calls.
    super(WelvavexSsiTotalStationJNI.ISearchParameterTargetModeProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ISearchParameterTargetModeProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_ISearchParameterTargetModeProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    // Two proxies are equal only when they wrap the same derived address, whatever their
    // ownership.
    return (obj instanceof ISearchParameterTargetModeProxy)
        && (((ISearchParameterTargetModeProxy) obj).swigCPtr == swigCPtr);
  }

  protected void finalize() {
    delete();
  }

  public TargetModeProxy getTargetMode() {
    return TargetModeProxy.swigToEnum(WelvavexSsiTotalStationJNI.ISearchParameterTargetModeProxy_getTargetMode(
        swigCPtr, this));
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  public void setTargetMode(TargetModeProxy targetMode) {
    // A null targetMode throws NullPointerException at swigValue() before the native setter is
    // reached.
    WelvavexSsiTotalStationJNI.ISearchParameterTargetModeProxy_setTargetMode(swigCPtr, this,
        targetMode.swigValue());
  }
}
