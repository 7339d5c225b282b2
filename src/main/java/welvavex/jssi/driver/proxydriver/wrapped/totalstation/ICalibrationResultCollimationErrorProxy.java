package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

import welvavex.jssi.driver.proxydriver.wrapped.ICalibrationResultProxy;

/**
 * <p>
 * This class represents the calibration result for the collimation error. It extends the base
 * ICalibrationResultProxy and only adds access to the detailed ICollimationErrorProxy.
 * </p>
 * 
 */
public class ICalibrationResultCollimationErrorProxy extends ICalibrationResultProxy {
  /**
   * Native address of this subclass view, kept apart from the base class copy because the upcast
   * address passed to super may differ.
   */
  private long swigCPtr;

  protected ICalibrationResultCollimationErrorProxy(long cPtr, boolean cMemoryOwn) {
    // The base class gets the upcast address while this class keeps the original, so each level of
    // delete releases its own view.
    super(WelvavexSsiTotalStationJNI.ICalibrationResultCollimationErrorProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ICalibrationResultCollimationErrorProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Returns null when the native cast fails, meaning the base result is not a collimation error
   * result.
   */
  public static ICalibrationResultCollimationErrorProxy getCalibrationResultCollimationError(ICalibrationResultProxy base) {
    long cPtr = WelvavexSsiTotalStationJNI.ICalibrationResultCollimationErrorProxy_getCalibrationResultCollimationError(ICalibrationResultProxy.getCPtr(base), base);
    // The wrapper is created without ownership, so deleting it never frees the native object
    // shared with the base.
    return (cPtr == 0) ? null : new ICalibrationResultCollimationErrorProxy(cPtr, false);
  }

  public void finalize() {
    delete();
  }

  /**
   * Only an owning proxy frees native memory, and the pointer is zeroed so repeated calls are
   * harmless; super.delete then clears the base pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_ICalibrationResultCollimationErrorProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Gets the detailed collimation error
   * @return the collimation error, or null if there is none
   */
  public ICollimationErrorProxy getCollimationError() {
    // Calling after delete passes a zero pointer to native code.
    long cPtr = WelvavexSsiTotalStationJNI.ICalibrationResultCollimationErrorProxy_getCollimationError(swigCPtr, this);
    // The returned error is borrowed from this result and does not own native memory.
    return (cPtr == 0) ? null : new ICollimationErrorProxy(cPtr, false);
  }
  
  /**
   * Equality and hash are by native address, so two wrappers of one object compare equal.
   */
  public boolean equals(Object obj) {
    if (obj instanceof ICalibrationResultCollimationErrorProxy) {
      return ((ICalibrationResultCollimationErrorProxy) obj).swigCPtr == swigCPtr;
    }
    return false;
  }
  
  public int hashCode() {
    // Truncates the 64-bit address to its low 32 bits; equal objects still hash alike.
    return (int) swigCPtr;
  }
}
