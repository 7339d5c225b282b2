/*
 * Java handle for a native 360 passive target that extends the advanced prism target wrapper. It
 * adds only construction from a native pointer, release through delete, and pointer-based equality
 * and hashing.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class IWelvavex360PassiveTargetProxy extends IPrismAdvancedTargetProxy {
  private long swigCPtr;

  protected IWelvavex360PassiveTargetProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiTotalStationJNI.IWelvavex360PassiveTargetProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IWelvavex360PassiveTargetProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public synchronized void delete() {
    // A zero pointer means this level is already released, so a second delete goes straight to the
    // base class.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_IWelvavex360PassiveTargetProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public boolean equals(Object obj) {
    return (obj instanceof IWelvavex360PassiveTargetProxy) && (((IWelvavex360PassiveTargetProxy)obj).swigCPtr == swigCPtr);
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
