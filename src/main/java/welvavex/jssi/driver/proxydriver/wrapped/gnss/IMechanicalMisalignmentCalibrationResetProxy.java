/*
 * Wraps the native object for resetting a mechanical-misalignment calibration, viewed as a
 * calibration container. A caller gets one from an existing container through the static lookup,
 * and the wrapper's address then drives native calls. equals and hashCode key on that address. The
 * finalizer also calls delete, so running it twice is harmless because the first run zeroes the
 * pointer.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

import welvavex.jssi.driver.proxydriver.wrapped.ICalibrationContainerProxy;

public class IMechanicalMisalignmentCalibrationResetProxy extends ICalibrationContainerProxy {
  private long swigCPtr;

  protected IMechanicalMisalignmentCalibrationResetProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.IMechanicalMisalignmentCalibrationResetProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IMechanicalMisalignmentCalibrationResetProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  @SuppressWarnings("deprecation")
  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Clearing the flag before the native delete means a later call, or super.delete(), cannot
      // free the object again.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_IMechanicalMisalignmentCalibrationResetProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static IMechanicalMisalignmentCalibrationResetProxy getMechanicalMisalignmentCalibrationReset(ICalibrationContainerProxy ss) {
    long cPtr = WelvavexSsiGnssJNI.IMechanicalMisalignmentCalibrationResetProxy_getMechanicalMisalignmentCalibrationReset(ICalibrationContainerProxy.getCPtr(ss), ss);
    return (cPtr == 0) ? null : new IMechanicalMisalignmentCalibrationResetProxy(cPtr, false);
  }
  
  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IMechanicalMisalignmentCalibrationResetProxy)
      equal = ((IMechanicalMisalignmentCalibrationResetProxy) obj).swigCPtr == this.swigCPtr;
    return equal;
  }
  
  @Override
  public int hashCode() {
    return (int) swigCPtr;
  }

}
