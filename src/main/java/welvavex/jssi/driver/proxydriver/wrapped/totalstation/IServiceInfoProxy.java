/*
 * Holds the address of a native service-info object and offers static accessors that ask the
 * native side for a more specific view of it. Each accessor passes its argument's address (0 for
 * null) and its Java reference to JNI. A zero result becomes null, and any other address is
 * wrapped in a non-owning proxy, so deleting that proxy never frees native memory. The no-argument
 * constructor allocates a native object that this proxy owns, and delete frees it at most once.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class IServiceInfoProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected IServiceInfoProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, so the static accessors can forward a missing argument without a
   * NullPointerException.
   */
  protected static long getCPtr(IServiceInfoProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees only when this proxy owns the object, and zeroes the address either way, so later calls
   * pass 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        welvavex.jssi.driver.proxydriver.wrapped.totalstation.WelvavexSsiTotalStationJNI.delete_IServiceInfoProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public IServiceInfoProxy() {
    this(welvavex.jssi.driver.proxydriver.wrapped.totalstation.WelvavexSsiTotalStationJNI.new_IServiceInfoProxy(), true);
  }

  /**
   * Example: a native result of 0 gives null. Any other address gives a proxy with cMemoryOwn
   * false, which leaves the native object's lifetime to its owner.
   */
  public static ILaserHighPowerRuntimeInfoProxy getLaserHighPowerRuntimeInfo(IServiceInfoProxy serviceInfo) {
    long cPtr = welvavex.jssi.driver.proxydriver.wrapped.totalstation.WelvavexSsiTotalStationJNI.IServiceInfoProxy_getLaserHighPowerRuntimeInfo(IServiceInfoProxy.getCPtr(serviceInfo), serviceInfo);
    return (cPtr == 0) ? null : new ILaserHighPowerRuntimeInfoProxy(cPtr, false);
  }

  public static ILaserLowPowerRuntimeInfoProxy getLaserLowPowerRuntimeInfo(IServiceInfoProxy serviceInfo) {
    long cPtr = welvavex.jssi.driver.proxydriver.wrapped.totalstation.WelvavexSsiTotalStationJNI.IServiceInfoProxy_getLaserLowPowerRuntimeInfo(IServiceInfoProxy.getCPtr(serviceInfo), serviceInfo);
    return (cPtr == 0) ? null : new ILaserLowPowerRuntimeInfoProxy(cPtr, false);
  }

  public static ILaserNeedsServiceInfoProxy getLaserNeedsServiceInfo(IServiceInfoProxy serviceInfo) {
    long cPtr = welvavex.jssi.driver.proxydriver.wrapped.totalstation.WelvavexSsiTotalStationJNI.IServiceInfoProxy_getLaserNeedsServiceInfo(IServiceInfoProxy.getCPtr(serviceInfo), serviceInfo);
    return (cPtr == 0) ? null : new ILaserNeedsServiceInfoProxy(cPtr, false);
  }

  public static INextServiceDateInfoProxy getNextServiceDateInfo(IServiceInfoProxy serviceInfo) {
    long cPtr = welvavex.jssi.driver.proxydriver.wrapped.totalstation.WelvavexSsiTotalStationJNI.IServiceInfoProxy_getNextServiceDateInfo(IServiceInfoProxy.getCPtr(serviceInfo), serviceInfo);
    return (cPtr == 0) ? null : new INextServiceDateInfoProxy(cPtr, false);
  }

  public static IRuntimeInfoProxy getRuntimeInfo(IServiceInfoProxy serviceInfo) {
    long cPtr = welvavex.jssi.driver.proxydriver.wrapped.totalstation.WelvavexSsiTotalStationJNI.IServiceInfoProxy_getRuntimeInfo(IServiceInfoProxy.getCPtr(serviceInfo), serviceInfo);
    return (cPtr == 0) ? null : new IRuntimeInfoProxy(cPtr, false);
  }

  public static IRuntimeLeftInfoProxy getRuntimeLeftInfo(IServiceInfoProxy serviceInfo) {
    long cPtr = welvavex.jssi.driver.proxydriver.wrapped.totalstation.WelvavexSsiTotalStationJNI.IServiceInfoProxy_getRuntimeLeftInfo(IServiceInfoProxy.getCPtr(serviceInfo), serviceInfo);
    return (cPtr == 0) ? null : new IRuntimeLeftInfoProxy(cPtr, false);
  }

  public static IServiceRequiredInfoProxy getServiceRequiredInfo(IServiceInfoProxy serviceInfo) {
    long cPtr = welvavex.jssi.driver.proxydriver.wrapped.totalstation.WelvavexSsiTotalStationJNI.IServiceInfoProxy_getServiceRequiredInfo(IServiceInfoProxy.getCPtr(serviceInfo), serviceInfo);
    return (cPtr == 0) ? null : new IServiceRequiredInfoProxy(cPtr, false);
  }

  /**
   * Proxies are equal when they wrap the same native address, even when separate accessor calls
   * created them.
   */
  public boolean equals(Object obj) {
    if (obj instanceof IServiceInfoProxy) {
      IServiceInfoProxy other = (IServiceInfoProxy) obj;
      return other.swigCPtr == this.swigCPtr;
    }
    return false;
  }

  public int hashCode() {
    // Truncates the 64-bit address to an int, so different addresses may collide while equal ones
    // always match.
    return (int) swigCPtr;
  }

}
