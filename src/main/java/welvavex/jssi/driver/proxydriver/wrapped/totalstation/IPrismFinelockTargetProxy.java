/*
 * Java handle for a native finelock prism target with no added calls. It tracks its own native
 * pointer alongside the upcast one held by IPrismTargetProxy, and takes part in the ownership
 * chain.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class IPrismFinelockTargetProxy extends IPrismTargetProxy {
  private long swigCPtr;

  protected IPrismFinelockTargetProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiTotalStationJNI.IPrismFinelockTargetProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IPrismFinelockTargetProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_IPrismFinelockTargetProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Equal only to another IPrismFinelockTargetProxy, including subclasses, that holds the same
   * native pointer.
   */
  public boolean equals(Object obj) {
    return ((obj instanceof IPrismFinelockTargetProxy) && ((IPrismFinelockTargetProxy) obj).swigCPtr == this.swigCPtr);
  }

  public int hashCode() {
    return (int) this.swigCPtr;
  }

}
