/*
 * Exposes the minimum and maximum vertical angle of a native calibration requirement through JNI,
 * in the same way as the slope-distance requirement. A static getter narrows a generic requirement
 * by its native address. delete frees through this class's destructor before the base clears its
 * own pointer.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

import welvavex.jssi.driver.proxydriver.wrapped.ICalibrationRequirementProxy;

public class ICalibrationRequirementVerticalAngleProxy extends ICalibrationRequirementProxy {
  private long swigCPtr;

  protected ICalibrationRequirementVerticalAngleProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiTotalStationJNI.ICalibrationRequirementVerticalAngleProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ICalibrationRequirementVerticalAngleProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * For an owning wrapper, the flag is cleared and the native destructor runs once. super.delete
   * then finds the flag false and only zeroes the base address, and a second delete does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_ICalibrationRequirementVerticalAngleProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ICalibrationRequirementVerticalAngleProxy)
      equal = ((ICalibrationRequirementVerticalAngleProxy)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  public void finalize() {
    delete();
  }

  public double getVerticalAngleMax() {
    return WelvavexSsiTotalStationJNI.ICalibrationRequirementVerticalAngleProxy_getVerticalAngleMax(swigCPtr, this);
  }

  public double getVerticalAngleMin() {
    return WelvavexSsiTotalStationJNI.ICalibrationRequirementVerticalAngleProxy_getVerticalAngleMin(swigCPtr, this);
  }

  @Override
  public int hashCode() {
    return (int)swigCPtr;
  }

  /**
   * A zero result from the native conversion gives null; any other result is wrapped without
   * ownership.
   */
  public static ICalibrationRequirementVerticalAngleProxy getCalibrationRequirementVerticalAngle(ICalibrationRequirementProxy base) {
    long cPtr = WelvavexSsiTotalStationJNI.ICalibrationRequirementVerticalAngleProxy_getCalibrationRequirementVerticalAngle(ICalibrationRequirementProxy.getCPtr(base), base);
    return (cPtr == 0) ? null : new ICalibrationRequirementVerticalAngleProxy(cPtr, false);
  }

}
