/*
 * Wraps a native tilt offset, a subtype of IInstrumentErrorProxy, exposing sighting and trunnion
 * values read from native code on each call. getTiltOffset views any instrument error wrapper as a
 * tilt offset. It returns null when the native call yields 0, and otherwise a wrapper that does
 * not own the native object.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

import welvavex.jssi.driver.proxydriver.wrapped.IInstrumentErrorProxy;

public class ITiltOffsetProxy extends IInstrumentErrorProxy {
  private long swigCPtr;

  protected ITiltOffsetProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiTotalStationJNI.ITiltOffsetProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ITiltOffsetProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Because the result is non-owning, deleting or finalizing it never frees the object that obj
   * refers to.
   */
  public static ITiltOffsetProxy getTiltOffset(IInstrumentErrorProxy obj) {
    long cPtr = WelvavexSsiTotalStationJNI.ITiltOffsetProxy_getTiltOffset(
        IInstrumentErrorProxy.getCPtr(obj), obj);
    return (cPtr == 0) ? null : new ITiltOffsetProxy(cPtr, false);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_ITiltOffsetProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The inherited ownership flag is already false here when this level freed the object.
    super.delete();
  }

  @Override
  public boolean equals(Object obj) {
    return obj instanceof ITiltOffsetProxy
        && ((ITiltOffsetProxy) obj).swigCPtr == this.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  public double getSighting() {
    return WelvavexSsiTotalStationJNI.ITiltOffsetProxy_getSighting(swigCPtr, this);
  }

  public double getTrunnion() {
    return WelvavexSsiTotalStationJNI.ITiltOffsetProxy_getTrunnion(swigCPtr, this);
  }

  @Override
  public int hashCode() {
    return (int) swigCPtr;
  }

}
