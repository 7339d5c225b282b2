/*
 * Base wrapper for a native search parameter, holding its address and whether Java owns it. Each
 * static getSearchParameter method passes a given parameter's address to the native side and wraps
 * the returned address in one subtype's proxy. It returns null when that address is 0.
 * getSearchParameterType returns the native type code as a SearchParameterTypeProxy constant.
 * Subclasses hand their upcast address to this class and end their own delete by calling this one.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class ISearchParameterProxy {
  private long swigCPtr;
  /**
   * True while this wrapper must free the native object; subclasses read and clear the same flag.
   */
  protected boolean swigCMemOwn;

  protected ISearchParameterProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ISearchParameterProxy obj) {
    // A null proxy maps to address 0, so the static helpers below can still make the native call.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static ISearchParameterAbsoluteAnglesProxy getSearchParameterAbsoluteAngles(
      ISearchParameterProxy parameter) {
    long cPtr = WelvavexSsiTotalStationJNI.ISearchParameterProxy_getSearchParameterAbsoluteAngles(
        getCPtr(parameter), parameter);
    // Passing false means the returned proxy never frees the native object: deleting it only
    // clears its pointers and leaves parameter untouched.
    return (cPtr == 0) ? null : new ISearchParameterAbsoluteAnglesProxy(cPtr, false);
  }

  public static ISearchParameterHorizontalAngleProxy getSearchParameterHorizontalAngle(
      ISearchParameterProxy parameter) {
    long cPtr = WelvavexSsiTotalStationJNI.ISearchParameterProxy_getSearchParameterHorizontalAngle(
        getCPtr(parameter), parameter);
    // For example, a native result of 0 gives null rather than a proxy wrapping address 0.
    return (cPtr == 0) ? null : new ISearchParameterHorizontalAngleProxy(cPtr, false);
  }

  public static ISearchParameterModeProxy getSearchParameterMode(ISearchParameterProxy parameter) {
    long cPtr = WelvavexSsiTotalStationJNI.ISearchParameterProxy_getSearchParameterMode(
        getCPtr(parameter), parameter);
    return (cPtr == 0) ? null : new ISearchParameterModeProxy(cPtr, false);
  }

  public static ISearchParameterRelativeAnglesProxy getSearchParameterRelativeAngles(
      ISearchParameterProxy parameter) {
    long cPtr = WelvavexSsiTotalStationJNI.ISearchParameterProxy_getSearchParameterRelativeAngles(
        getCPtr(parameter), parameter);
    return (cPtr == 0) ? null : new ISearchParameterRelativeAnglesProxy(cPtr, false);
  }

  public static ISearchParameterTargetModeProxy getSearchParameterTargetMode(
      ISearchParameterProxy parameter) {
    long cPtr = WelvavexSsiTotalStationJNI.ISearchParameterProxy_getSearchParameterTargetMode(
        getCPtr(parameter), parameter);
    return (cPtr == 0) ? null : new ISearchParameterTargetModeProxy(cPtr, false);
  }

  public static ISearchParameterViewProxy getSearchParameterView(ISearchParameterProxy parameter) {
    long cPtr = WelvavexSsiTotalStationJNI.ISearchParameterProxy_getSearchParameterView(
        getCPtr(parameter), parameter);
    return (cPtr == 0) ? null : new ISearchParameterViewProxy(cPtr, false);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // This is reached only when Java owns the object; the flag is cleared first so that a
        // later call cannot free it again.
        WelvavexSsiTotalStationJNI.delete_ISearchParameterProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    return (obj instanceof ISearchParameterProxy)
        && (((ISearchParameterProxy) obj).swigCPtr == swigCPtr);
  }

  protected void finalize() {
    delete();
  }

  public SearchParameterTypeProxy getSearchParameterType() {
    return SearchParameterTypeProxy.swigToEnum(WelvavexSsiTotalStationJNI.ISearchParameterProxy_getSearchParameterType(
        swigCPtr, this));
  }

  /**
   * Keeps the low 32 bits of the address, which stays consistent with equals because equal proxies
   * hold the same address.
   */
  public int hashCode() {
    return (int) swigCPtr;
  }
}
