/*
 * Gives typed access to a native combined collimation and trunnion axis error calibration. A
 * caller passes a generic calibration container to the static getter, which asks the native side
 * for the matching object and wraps it without ownership; the wrapper then keeps that address
 * until delete or finalize clears it.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

import welvavex.jssi.driver.proxydriver.wrapped.ICalibrationContainerProxy;

/**
 * <p>
 * This class represents the combined calibration for the collimation error and trunnion axis error.
 * </p>
 * 
 */
public class ICollimationAndTrunnionAxisErrorCalibrationProxy extends ICalibrationContainerProxy {
  private long swigCPtr;

  protected ICollimationAndTrunnionAxisErrorCalibrationProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiTotalStationJNI.ICollimationAndTrunnionAxisErrorCalibrationProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ICollimationAndTrunnionAxisErrorCalibrationProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Address 0 from the native lookup becomes null; any other result is wrapped with ownership
   * false, so delete never frees it.
   */
  public static ICollimationAndTrunnionAxisErrorCalibrationProxy getCollimationAndTrunnionAxisErrorCalibration(ICalibrationContainerProxy base) {
	long cPtr = WelvavexSsiTotalStationJNI.ICollimationAndTrunnionAxisErrorCalibrationProxy_getCollimationAndTrunnionAxisErrorCalibration(ICalibrationContainerProxy.getCPtr(base), base);
	return (cPtr == 0) ? null : new ICollimationAndTrunnionAxisErrorCalibrationProxy(cPtr, false);
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // The flag is cleared before the native delete so a later call cannot free the same object
      // twice.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_ICollimationAndTrunnionAxisErrorCalibrationProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    if (obj instanceof ICollimationAndTrunnionAxisErrorCalibrationProxy) {
      return ((ICollimationAndTrunnionAxisErrorCalibrationProxy) obj).swigCPtr == swigCPtr;
    }

    return false;
  }

  public int hashCode() {
    return (int) swigCPtr;
  }
}
