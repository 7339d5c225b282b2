/*
 * Exposes the minimum and maximum slope distance of a native calibration requirement through JNI.
 * The static getter converts a generic requirement into this type by its native address. Instances
 * keep their own address while the requirement base class keeps the upcast one, and delete clears
 * both, freeing at most once.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

import welvavex.jssi.driver.proxydriver.wrapped.ICalibrationRequirementProxy;

public class ICalibrationRequirementSlopeDistanceProxy extends ICalibrationRequirementProxy {
  private long swigCPtr;

  protected ICalibrationRequirementSlopeDistanceProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiTotalStationJNI.ICalibrationRequirementSlopeDistanceProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ICalibrationRequirementSlopeDistanceProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * A null base is passed as address zero. A zero result becomes null, so callers must check for
   * it; any other result is wrapped without ownership.
   */
  public static ICalibrationRequirementSlopeDistanceProxy getCalibrationRequirementSlopeDistance(ICalibrationRequirementProxy base) {
    long cPtr = WelvavexSsiTotalStationJNI.ICalibrationRequirementSlopeDistanceProxy_getCalibrationRequirementSlopeDistance(ICalibrationRequirementProxy.getCPtr(base), base);
    return (cPtr == 0) ? null : new ICalibrationRequirementSlopeDistanceProxy(cPtr, false);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_ICalibrationRequirementSlopeDistanceProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ICalibrationRequirementSlopeDistanceProxy)
      equal = ((ICalibrationRequirementSlopeDistanceProxy)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  public void finalize() {
    delete();
  }

  /**
   * Both bounds are read from the native requirement on every call, and nothing is cached on the
   * Java side.
   */
  public double getSlopeDistanceMax() {
    return WelvavexSsiTotalStationJNI.ICalibrationRequirementSlopeDistanceProxy_getSlopeDistanceMax(swigCPtr, this);
  }

  public double getSlopeDistanceMin() {
    return WelvavexSsiTotalStationJNI.ICalibrationRequirementSlopeDistanceProxy_getSlopeDistanceMin(swigCPtr, this);
  }

  @Override
  public int hashCode() {
    return (int)swigCPtr;
  }

}
