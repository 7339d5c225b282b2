/*
 * Wraps a native tilt compensator calibration that is also a calibration container. The
 * constructor gives the base class an upcast address and keeps the original one for itself.
 * getTiltCompensatorCalibration turns any container wrapper into this type, returning null when
 * the native call yields 0 and otherwise a wrapper that does not own the native object.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

import welvavex.jssi.driver.proxydriver.wrapped.ICalibrationContainerProxy;

public class ITiltCompensatorCalibrationProxy extends ICalibrationContainerProxy {
  private long swigCPtr;

  protected ITiltCompensatorCalibrationProxy(long cPtr, boolean cMemoryOwn) {
    // The base wrapper receives the address converted by the native upcast, which need not equal
    // cPtr, so each level keeps the address that fits its own type.
    super(WelvavexSsiTotalStationJNI.ITiltCompensatorCalibrationProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ITiltCompensatorCalibrationProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static ITiltCompensatorCalibrationProxy getTiltCompensatorCalibration(ICalibrationContainerProxy obj) {
    long cPtr = WelvavexSsiTotalStationJNI.ITiltCompensatorCalibrationProxy_getTiltCompensatorCalibration(
        ICalibrationContainerProxy.getCPtr(obj), obj);
    return (cPtr == 0) ? null : new ITiltCompensatorCalibrationProxy(cPtr, false);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_ITiltCompensatorCalibrationProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs after this level's cleanup; the ownership flag used here is inherited and was already
    // cleared above when this wrapper owned the object.
    super.delete();
  }

  @Override
  public boolean equals(Object obj) {
    return obj instanceof ITiltCompensatorCalibrationProxy
        && ((ITiltCompensatorCalibrationProxy) obj).swigCPtr == this.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  @Override
  public int hashCode() {
    return (int) swigCPtr;
  }

}
