/*
 * Java handle for a native multi-track passive target built on the advanced prism target wrapper,
 * with no operations beyond releasing, comparing and hashing.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class IWelvavexMultiTrackPassiveTargetProxy extends IPrismAdvancedTargetProxy {
  private long swigCPtr;

  protected IWelvavexMultiTrackPassiveTargetProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiTotalStationJNI.IWelvavexMultiTrackPassiveTargetProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IWelvavexMultiTrackPassiveTargetProxy obj) {
    // Null maps to 0, so an absent target reaches native code as a null pointer.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public synchronized void delete() {
    // The method is synchronized, so two threads calling delete() at once cannot both see a
    // nonzero pointer and free the native object twice.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_IWelvavexMultiTrackPassiveTargetProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public boolean equals(Object obj) {
    return (obj instanceof IWelvavexMultiTrackPassiveTargetProxy) && (((IWelvavexMultiTrackPassiveTargetProxy)obj).swigCPtr == swigCPtr);
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public int hashCode() {
    return (int)swigCPtr;
  }

}
