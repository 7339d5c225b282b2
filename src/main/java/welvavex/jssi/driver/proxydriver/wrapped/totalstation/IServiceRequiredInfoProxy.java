/*
 * Wraps a native service-required object as a subclass of IBoolServiceInfo. It keeps its own
 * address and hands the parent the address returned by the upcast call.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class IServiceRequiredInfoProxy extends IBoolServiceInfo {
  private long swigCPtr;

  protected IServiceRequiredInfoProxy(long cPtr, boolean cMemoryOwn) {
    // The parent stores the upcast address, which may differ from cPtr, together with the
    // ownership flag.
    super(welvavex.jssi.driver.proxydriver.wrapped.totalstation.WelvavexSsiTotalStationJNI.IServiceRequiredInfoProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IServiceRequiredInfoProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object and clears the inherited swigCMemOwn flag here, so super.delete runs
   * with that flag already false.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        welvavex.jssi.driver.proxydriver.wrapped.totalstation.WelvavexSsiTotalStationJNI.delete_IServiceRequiredInfoProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    if (obj instanceof IServiceRequiredInfoProxy) {
      IServiceRequiredInfoProxy other = (IServiceRequiredInfoProxy) obj;
      return other.swigCPtr == this.swigCPtr;
    }
    return false;
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

}
