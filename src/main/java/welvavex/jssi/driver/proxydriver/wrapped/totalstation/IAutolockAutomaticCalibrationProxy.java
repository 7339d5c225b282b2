/*
 * Gives a typed view of a calibration container as an autolock automatic calibration. The static
 * getter asks the native layer to convert a container's address and wraps the result. delete frees
 * through this class's destructor, then lets the container base zero its own pointer.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

import welvavex.jssi.driver.proxydriver.wrapped.ICalibrationContainerProxy;

public class IAutolockAutomaticCalibrationProxy extends ICalibrationContainerProxy {
  private long swigCPtr;

  protected IAutolockAutomaticCalibrationProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiTotalStationJNI.IAutolockAutomaticCalibrationProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * A null base is sent as address zero, and a zero result becomes null. Any other result is
   * wrapped without ownership, so deleting this view frees nothing.
   */
  public static IAutolockAutomaticCalibrationProxy getAutolockAutomaticCalibration(ICalibrationContainerProxy base) {
    long cPtr = WelvavexSsiTotalStationJNI.IAutolockAutomaticCalibrationProxy_getAutolockAutomaticCalibration(ICalibrationContainerProxy.getCPtr(base), base);
    return (cPtr == 0) ? null : new IAutolockAutomaticCalibrationProxy(cPtr, false);
  }

  protected static long getCPtr(IAutolockAutomaticCalibrationProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_IAutolockAutomaticCalibrationProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IAutolockAutomaticCalibrationProxy)
      equal = ((IAutolockAutomaticCalibrationProxy)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  public void finalize() {
    delete();
  }

  @Override
  public int hashCode() {
    return (int)swigCPtr;
  }

}
