/*
 * Gives typed access to a native collimation error calibration, found from a generic calibration
 * container through the static getter and compared by native address.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

import welvavex.jssi.driver.proxydriver.wrapped.ICalibrationContainerProxy;

/**
 * <p>
 * This class represents the calibration for the collimation error.
 * </p>
 * 
 */
public class ICollimationErrorCalibrationProxy extends ICalibrationContainerProxy {
  private long swigCPtr;

  protected ICollimationErrorCalibrationProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiTotalStationJNI.ICollimationErrorCalibrationProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ICollimationErrorCalibrationProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public static ICollimationErrorCalibrationProxy getCollimationErrorCalibration(ICalibrationContainerProxy base) {
	// A 0 result from the native call is returned as null rather than as a wrapper with no
	// address.
	long cPtr = WelvavexSsiTotalStationJNI.ICollimationErrorCalibrationProxy_getCollimationErrorCalibration(ICalibrationContainerProxy.getCPtr(base), base);
	return (cPtr == 0) ? null : new ICollimationErrorCalibrationProxy(cPtr, false);
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_ICollimationErrorCalibrationProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
	if (obj instanceof ICollimationErrorCalibrationProxy) {
	  return ((ICollimationErrorCalibrationProxy) obj).swigCPtr == swigCPtr;
	}

	return false;
  }
	  
  /**
   * Casting keeps the low 32 bits of the address, so an address of 0x100000010 hashes to 16; equal
   * addresses still give equal hashes, as equals requires.
   */
  public int hashCode() {
	return (int) swigCPtr;
  }

}
