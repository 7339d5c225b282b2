/*
 * Wraps a native collimation error and exposes its horizontal and vertical angle components as
 * doubles read from the native side. An instance comes from the static getter, which narrows a
 * generic instrument error, or from the collimation error calibration result; both shown paths
 * pass ownership false, so delete never frees the native object at this level.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

import welvavex.jssi.driver.proxydriver.wrapped.IInstrumentErrorProxy;

/**
 * <p>
 * This class represents the collimation error, given as a horizontal and a vertical angle component.
 * </p>
 * 
 */
public class ICollimationErrorProxy extends IInstrumentErrorProxy {
  private long swigCPtr;

  protected ICollimationErrorProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiTotalStationJNI.ICollimationErrorProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ICollimationErrorProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static ICollimationErrorProxy getICollimationError(IInstrumentErrorProxy base) {
    long cPtr = WelvavexSsiTotalStationJNI.ICollimationErrorProxy_getICollimationError(IInstrumentErrorProxy.getCPtr(base), base);
    // A 0 address becomes null, so callers must check before reading angles.
    return (cPtr == 0) ? null : new ICollimationErrorProxy(cPtr, false);
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_ICollimationErrorProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Gets the horizontal collimation error angle component.
   * @return double
   */
  public double getHorizontalAngle() {
    // Nothing is cached: each call asks the native object again, so after delete the call receives
    // address 0.
    return WelvavexSsiTotalStationJNI.ICollimationErrorProxy_getHorizontalAngle(swigCPtr, this);
  }
  
  /**
   * Gets the vertical collimation error angle component.
   * @return double
   */
  public double getVerticalAngle() {
    return WelvavexSsiTotalStationJNI.ICollimationErrorProxy_getVerticalAngle(swigCPtr, this);
  }

  public boolean equals(Object obj) {
    if (obj instanceof ICollimationErrorProxy) {
      return ((ICollimationErrorProxy) obj).swigCPtr == swigCPtr;
    }

    return false;
  }

  public int hashCode() {
    return (int) swigCPtr;
  }
}
