/*
 * Java handle for a native long-range prism target that adds no calls beyond IPrismTargetProxy.
 * Its members serve only lifetime and identity: this type's own native delete entry point and
 * type-specific equality.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class IPrismLongRangeTargetProxy extends IPrismTargetProxy {
  private long swigCPtr;

  protected IPrismLongRangeTargetProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiTotalStationJNI.IPrismLongRangeTargetProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IPrismLongRangeTargetProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs when the garbage collector reclaims the wrapper, so an owned native object is still freed
   * when delete was never called.
   */
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_IPrismLongRangeTargetProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    return ((obj instanceof IPrismLongRangeTargetProxy) && ((IPrismLongRangeTargetProxy) obj).swigCPtr == this.swigCPtr);
  }

  public int hashCode() {
    return (int) this.swigCPtr;
  }

}
