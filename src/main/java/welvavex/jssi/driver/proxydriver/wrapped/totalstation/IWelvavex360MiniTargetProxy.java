/*
 * Java handle for a native 360 mini target, a prism-ID target subtype. It keeps its own pointer
 * next to the upcast one held by the base and adds only lifecycle and identity methods.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class IWelvavex360MiniTargetProxy extends IPrismIdTargetProxy {
  private long swigCPtr;

  protected IWelvavex360MiniTargetProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiTotalStationJNI.IWelvavex360MiniTargetProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IWelvavex360MiniTargetProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_IWelvavex360MiniTargetProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public boolean equals(Object obj) {
    return (obj instanceof IWelvavex360MiniTargetProxy) && (((IWelvavex360MiniTargetProxy)obj).swigCPtr == swigCPtr);
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public int hashCode() {
    // Truncates the pointer to an int, which stays consistent with equals since equal full
    // pointers truncate alike.
    return (int)swigCPtr;
  }

}
