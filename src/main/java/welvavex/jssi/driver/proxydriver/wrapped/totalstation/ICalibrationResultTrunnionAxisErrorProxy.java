package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

import welvavex.jssi.driver.proxydriver.wrapped.ICalibrationResultProxy;

/**
 * <p>
 * This class represents the calibration result for the trunnion axis error. It extends the base
 * ICalibrationResultProxy and only adds access to the detailed ITrunnionAxisErrorProxy.
 * </p>
 * 
 */
public class ICalibrationResultTrunnionAxisErrorProxy extends ICalibrationResultProxy {
  /**
   * Native address of this subclass view, separate from the base class copy.
   */
  private long swigCPtr;

  protected ICalibrationResultTrunnionAxisErrorProxy(long cPtr, boolean cMemoryOwn) {
    // Base gets the upcast address, this class the original, so each delete level frees its own
    // view.
    super(WelvavexSsiTotalStationJNI.ICalibrationResultTrunnionAxisErrorProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ICalibrationResultTrunnionAxisErrorProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Null means the given result is not a trunnion axis error result.
   */
  public static ICalibrationResultTrunnionAxisErrorProxy getCalibrationResultTrunnionAxisError(ICalibrationResultProxy base) {
	long cPtr = WelvavexSsiTotalStationJNI.ICalibrationResultTrunnionAxisErrorProxy_getCalibrationResultTrunnionAxisError(ICalibrationResultProxy.getCPtr(base), base);
	// Created without ownership so its delete never frees the shared native object.
	return (cPtr == 0) ? null : new ICalibrationResultTrunnionAxisErrorProxy(cPtr, false);
  }

  public void finalize() {
    delete();
  }

  /**
   * Owning proxies free once; zeroing the pointer makes repeat calls and finalization no-ops.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_ICalibrationResultTrunnionAxisErrorProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Gets the detailed trunnion axis error
   * @return the trunnion axis error, or null if there is none
   */
  public ITrunnionAxisErrorProxy getTrunnionAxisError() {
    long cPtr = WelvavexSsiTotalStationJNI.ICalibrationResultTrunnionAxisErrorProxy_getTrunnionAxisError(swigCPtr, this);
    // Borrowed from this result; valid only while the result lives.
    return (cPtr == 0) ? null : new ITrunnionAxisErrorProxy(cPtr, false);
  }

  /**
   * Identity is the native address, not the Java instance.
   */
  public boolean equals(Object obj) {
	if (obj instanceof ICalibrationResultTrunnionAxisErrorProxy) {
      return ((ICalibrationResultTrunnionAxisErrorProxy) obj).swigCPtr == swigCPtr;
    }
    return false;
  }
	  
  public int hashCode() {
	// Hash keeps the low 32 bits of the address, consistent with equals.
	return (int) swigCPtr;
  }
}
