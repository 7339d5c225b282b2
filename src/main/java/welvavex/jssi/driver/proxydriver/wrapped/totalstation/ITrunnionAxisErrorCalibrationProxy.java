/*
 * Wraps a native trunnion-axis error calibration, which is a subtype of a calibration container.
 * The static lookup turns a container into this type when the native side returns a pointer.
 * delete frees this level's native object before handing off to the base class.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

import welvavex.jssi.driver.proxydriver.wrapped.ICalibrationContainerProxy;

public class ITrunnionAxisErrorCalibrationProxy extends ICalibrationContainerProxy {
  private long swigCPtr;

  protected ITrunnionAxisErrorCalibrationProxy(long cPtr, boolean cMemoryOwn) {
    // The base class gets the pointer converted by the upcast call, while swigCPtr keeps the
    // original for calls made at this type.
    super(WelvavexSsiTotalStationJNI.ITrunnionAxisErrorCalibrationProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ITrunnionAxisErrorCalibrationProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static ITrunnionAxisErrorCalibrationProxy getTrunnionAxisErrorCalibration(ICalibrationContainerProxy container) {
    long cPtr = WelvavexSsiTotalStationJNI.ITrunnionAxisErrorCalibrationProxy_getTrunnionAxisErrorCalibration(ICalibrationContainerProxy.getCPtr(container), container);
    // A 0 result yields null. Otherwise the wrapper is built non-owning, so its own delete skips
    // the native free.
    return (cPtr == 0) ? null : new ITrunnionAxisErrorCalibrationProxy(cPtr, false);
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_ITrunnionAxisErrorCalibrationProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs even when swigCPtr was already 0, so the base class always gets its own release step.
    super.delete();
  }

  @Override
  public boolean equals(Object obj) {
    return (obj instanceof ITrunnionAxisErrorCalibrationProxy) && (((ITrunnionAxisErrorCalibrationProxy)obj).swigCPtr == swigCPtr);
  }

  @Override
  public void finalize() {
    delete();
  }

  @Override
  public int hashCode() {
    return (int)swigCPtr;
  }

}
