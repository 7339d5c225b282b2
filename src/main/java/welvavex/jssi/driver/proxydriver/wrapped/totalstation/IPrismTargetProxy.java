/*
 * Java handle for a native prism target, and the common base of the prism proxies here; it is
 * itself built on ITargetProxy. The constructor gives ITargetProxy an upcast pointer and keeps the
 * raw one, and delete finishes by calling ITargetProxy's delete.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class IPrismTargetProxy extends ITargetProxy {
  private long swigCPtr;

  protected IPrismTargetProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiTotalStationJNI.IPrismTargetProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, so callers can pass a missing proxy as a null native pointer.
   */
  protected static long getCPtr(IPrismTargetProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_IPrismTargetProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    return ((obj instanceof IPrismTargetProxy) && ((IPrismTargetProxy) obj).swigCPtr == this.swigCPtr);
  }

  public int hashCode() {
    return (int) this.swigCPtr;
  }

}
