/*
 * Wraps a native multi-track target and its check-ID mode. getCheckIdMode and setCheckIdMode move
 * the mode across as native integers, and isCheckIdModeSupported asks about one mode.
 * listSupportedCheckIdModes returns all supported modes in a vector that the caller owns.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class IWelvavexMultiTrackTargetProxy extends IPrismIdTargetProxy {
  private long swigCPtr;

  protected IWelvavexMultiTrackTargetProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiTotalStationJNI.IWelvavexMultiTrackTargetProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IWelvavexMultiTrackTargetProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public synchronized void delete() {
    // This level's native object is freed only when owned; super.delete() then runs either way, so
    // the base class gets its release step even when this pointer was already zero.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_IWelvavexMultiTrackTargetProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public boolean equals(Object obj) {
    return (obj instanceof IWelvavexMultiTrackTargetProxy) && (((IWelvavexMultiTrackTargetProxy)obj).swigCPtr == swigCPtr);
  }

  @Override
  protected void finalize() {
    delete();
  }

  public WelvavexMultiTrackCheckIdModeProxy getCheckIdMode() {
    // swigToEnum turns the native integer back into a WelvavexMultiTrackCheckIdModeProxy constant.
    return WelvavexMultiTrackCheckIdModeProxy.swigToEnum(WelvavexSsiTotalStationJNI.IWelvavexMultiTrackTargetProxy_getCheckIdMode(swigCPtr, this));
  }

  @Override
  public int hashCode() {
    return (int)swigCPtr;
  }

  public boolean isCheckIdModeSupported(WelvavexMultiTrackCheckIdModeProxy checkIdMode) {
    // The mode travels as its swigValue() integer, and a null argument fails in Java with
    // NullPointerException.
    return WelvavexSsiTotalStationJNI.IWelvavexMultiTrackTargetProxy_isCheckIdModeSupported(swigCPtr, this, checkIdMode.swigValue());
  }

  public WelvavexMultiTrackCheckIdModeVector listSupportedCheckIdModes() {
    // Passing true makes the new vector responsible for freeing the native result.
    return new WelvavexMultiTrackCheckIdModeVector(WelvavexSsiTotalStationJNI.IWelvavexMultiTrackTargetProxy_listSupportedCheckIdModes(swigCPtr, this), true);
  }

  public void setCheckIdMode(WelvavexMultiTrackCheckIdModeProxy checkIdMode) {
    WelvavexSsiTotalStationJNI.IWelvavexMultiTrackTargetProxy_setCheckIdMode(swigCPtr, this, checkIdMode.swigValue());
  }

}
