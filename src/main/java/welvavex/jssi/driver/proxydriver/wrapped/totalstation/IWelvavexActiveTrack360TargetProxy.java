/*
 * Java handle for a native ActiveTrack 360 target under the prism-ID target wrapper. It keeps its
 * own pointer, passes the upcast pointer to the base, and adds no target-specific calls.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class IWelvavexActiveTrack360TargetProxy extends IPrismIdTargetProxy {
  private long swigCPtr;

  protected IWelvavexActiveTrack360TargetProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiTotalStationJNI.IWelvavexActiveTrack360TargetProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IWelvavexActiveTrack360TargetProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_IWelvavexActiveTrack360TargetProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public boolean equals(Object obj) {
    return (obj instanceof IWelvavexActiveTrack360TargetProxy) && (((IWelvavexActiveTrack360TargetProxy)obj).swigCPtr == swigCPtr);
  }

  /**
   * Runs delete() at collection time, so an owned native object is freed even if the caller never
   * deleted it.
   */
  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public int hashCode() {
    return (int)swigCPtr;
  }

}
