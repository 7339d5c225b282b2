/*
 * Java handle for a native finelock long-range prism target that adds no calls of its own. All its
 * behavior comes from IPrismFinelockTargetProxy and its ancestors, through the upcast pointer
 * passed to the superclass constructor.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class IPrismFinelockLongRangeTargetProxy extends IPrismFinelockTargetProxy {
  private long swigCPtr;

  protected IPrismFinelockLongRangeTargetProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiTotalStationJNI.IPrismFinelockLongRangeTargetProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IPrismFinelockLongRangeTargetProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Releases the native object through this type's own delete entry point, then lets the base
   * chain clear its pointers.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_IPrismFinelockLongRangeTargetProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    return ((obj instanceof IPrismFinelockLongRangeTargetProxy) && ((IPrismFinelockLongRangeTargetProxy) obj).swigCPtr == this.swigCPtr);
  }

  public int hashCode() {
    return (int) this.swigCPtr;
  }

}
