/*
 * Wraps a native laser needs-service flag as an IBoolServiceInfo, inheriting its value access and
 * adding only pointer handling and its own native delete call.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class ILaserNeedsServiceInfoProxy extends IBoolServiceInfo {
  private long swigCPtr;

  protected ILaserNeedsServiceInfoProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiTotalStationJNI.ILaserNeedsServiceInfoProxy_SWIGUpcast(cPtr), cMemoryOwn);
    // The parent got the upcast pointer; this raw one is what equals, hashCode and delete use
    // here.
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ILaserNeedsServiceInfoProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_ILaserNeedsServiceInfoProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public boolean equals(Object obj) {
    return ((obj instanceof ILaserNeedsServiceInfoProxy)
            && (((ILaserNeedsServiceInfoProxy) obj).swigCPtr == swigCPtr));
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public int hashCode() {
    return (int) swigCPtr;
  }

}
