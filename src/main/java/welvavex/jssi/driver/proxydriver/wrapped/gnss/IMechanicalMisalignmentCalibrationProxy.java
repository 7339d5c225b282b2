/*
 * Gives typed access to a mechanical-misalignment calibration held in a native calibration
 * container. The static lookup asks native code to convert a container pointer. It returns a
 * non-owning wrapper, or null when the conversion yields 0. Disposal runs through delete, which
 * frees native memory only when this wrapper owns it and then lets the superclass clear its own
 * pointer.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

import welvavex.jssi.driver.proxydriver.wrapped.ICalibrationContainerProxy;

public class IMechanicalMisalignmentCalibrationProxy extends ICalibrationContainerProxy {
  private long swigCPtr;

  protected IMechanicalMisalignmentCalibrationProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.IMechanicalMisalignmentCalibrationProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IMechanicalMisalignmentCalibrationProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  @SuppressWarnings("deprecation")
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_IMechanicalMisalignmentCalibrationProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static IMechanicalMisalignmentCalibrationProxy getMechanicalMisalignmentCalibration(ICalibrationContainerProxy ss) {
    long cPtr = WelvavexSsiGnssJNI.IMechanicalMisalignmentCalibrationProxy_getMechanicalMisalignmentCalibration(ICalibrationContainerProxy.getCPtr(ss), ss);
    // Ownership stays false, so deleting the returned wrapper never frees the native object that
    // ss still refers to.
    return (cPtr == 0) ? null : new IMechanicalMisalignmentCalibrationProxy(cPtr, false);
  }
  
  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IMechanicalMisalignmentCalibrationProxy)
      equal = ((IMechanicalMisalignmentCalibrationProxy) obj).swigCPtr == this.swigCPtr;
    return equal;
  }
  
  @Override
  public int hashCode() {
    return (int) swigCPtr;
  }

}
