/*
 * Wraps a native 360 target and exposes its check-ID mode. The current mode is read and written as
 * enum constants converted to and from native integers. Supported modes can be tested one at a
 * time or fetched together as a vector.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class IWelvavex360TargetProxy extends IPrismIdTargetProxy {
  private long swigCPtr;

  protected IWelvavex360TargetProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiTotalStationJNI.IWelvavex360TargetProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IWelvavex360TargetProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_IWelvavex360TargetProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public boolean equals(Object obj) {
    return (obj instanceof IWelvavex360TargetProxy) && (((IWelvavex360TargetProxy)obj).swigCPtr == swigCPtr);
  }

  @Override
  protected void finalize() {
    delete();
  }

  public Welvavex360CheckIdModeProxy getCheckIdMode() {
    // The native call returns an integer, which swigToEnum maps back to a
    // Welvavex360CheckIdModeProxy constant.
    return Welvavex360CheckIdModeProxy.swigToEnum(WelvavexSsiTotalStationJNI.IWelvavex360TargetProxy_getCheckIdMode(swigCPtr, this));
  }

  @Override
  public int hashCode() {
    return (int)swigCPtr;
  }

  public boolean isCheckIdModeSupported(Welvavex360CheckIdModeProxy checkIdMode) {
    // checkIdMode must not be null, since swigValue() on null throws NullPointerException before
    // native code runs.
    return WelvavexSsiTotalStationJNI.IWelvavex360TargetProxy_isCheckIdModeSupported(swigCPtr, this, checkIdMode.swigValue());
  }

  public Welvavex360CheckIdModeVector listSupportedCheckIdModes() {
    // The vector is built with ownership true, so it frees the returned native vector when it is
    // deleted or finalized.
    return new Welvavex360CheckIdModeVector(WelvavexSsiTotalStationJNI.IWelvavex360TargetProxy_listSupportedCheckIdModes(swigCPtr, this), true);
  }

  public void setCheckIdMode(Welvavex360CheckIdModeProxy checkIdMode) {
    // The mode crosses to native code as its swigValue() integer.
    WelvavexSsiTotalStationJNI.IWelvavex360TargetProxy_setCheckIdMode(swigCPtr, this, checkIdMode.swigValue());
  }

}
