package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

import welvavex.jssi.driver.proxydriver.wrapped.ICalibrationResultProxy;

/**
 * <p>
 * This class represents the calibration result for the green high-power laser collimation error.
 * It extends the base ICalibrationResultProxy and only adds access to the detailed IGreenHighPowerLaserCollimationErrorProxy.
 * </p>
 * 
 */
public class ICalibrationResultGHPLCollimationErrorProxy extends ICalibrationResultProxy {
  /**
   * Native address of this subclass view; the base keeps the upcast address separately.
   */
  private long swigCPtr;

  protected ICalibrationResultGHPLCollimationErrorProxy(long cPtr, boolean cMemoryOwn) {
    // The upcast address may differ from cPtr under multiple inheritance, so both are stored.
    super(WelvavexSsiTotalStationJNI.ICalibrationResultGHPLCollimationErrorProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ICalibrationResultGHPLCollimationErrorProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Yields null when the base result is not a green high-power laser collimation result.
   */
  public static ICalibrationResultGHPLCollimationErrorProxy getCalibrationResultGHPLCollimationError(ICalibrationResultProxy base) {
    long cPtr = WelvavexSsiTotalStationJNI.ICalibrationResultGHPLCollimationErrorProxy_getCalibrationResultGHPLCollimationError(ICalibrationResultProxy.getCPtr(base), base);
    // Non-owning wrapper: the native object stays owned by whoever owns the base result.
    return (cPtr == 0) ? null : new ICalibrationResultGHPLCollimationErrorProxy(cPtr, false);
  }

  public void finalize() {
    delete();
  }

  /**
   * Frees native memory only when owned and zeroes the pointer so a second call or finalization
   * does nothing; the base is cleared afterwards.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_ICalibrationResultGHPLCollimationErrorProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Gets the detailed green high-power laser collimation error
   * @return the green high-power laser collimation error, or null if there is none
   */
  public IGreenHighPowerLaserCollimationErrorProxy getGHPLCollimationError() {
    // After delete the zero pointer is still passed to native code.
    long cPtr = WelvavexSsiTotalStationJNI.ICalibrationResultGHPLCollimationErrorProxy_getGHPLCollimationError(swigCPtr, this);
    // The returned error is borrowed and must not outlive this result.
    return (cPtr == 0) ? null : new IGreenHighPowerLaserCollimationErrorProxy(cPtr, false);
  }

  /**
   * Two proxies are equal when they wrap the same native address, whatever Java instance they are.
   */
  public boolean equals(Object obj) {
    if (obj instanceof ICalibrationResultGHPLCollimationErrorProxy) {
      return ((ICalibrationResultGHPLCollimationErrorProxy) obj).swigCPtr == swigCPtr;
    }
    return false;
  }
  
  public int hashCode() {
    // Only the low 32 bits of the address are used.
    return (int) swigCPtr;
  }
}
