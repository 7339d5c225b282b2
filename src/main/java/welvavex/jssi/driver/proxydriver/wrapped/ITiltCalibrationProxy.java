/*
 * Wraps a native tilt calibration reached from a generic calibration container. It adds no
 * operations beyond lifetime handling and identity by native address.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class ITiltCalibrationProxy extends ICalibrationContainerProxy {
  private long swigCPtr;

  public ITiltCalibrationProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiCommonJNI.ITiltCalibrationProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ITiltCalibrationProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * A 0 from the native cast becomes null. Otherwise the result is wrapped without ownership, so
   * its delete never frees the object.
   */
  public static ITiltCalibrationProxy getTiltCalibration(ICalibrationContainerProxy calibrationContainer) {
    long cPtr = WelvavexSsiCommonJNI.ITiltCalibrationProxy_getTiltCalibration(ICalibrationContainerProxy.getCPtr(calibrationContainer), calibrationContainer);
    return (cPtr == 0) ? null : new ITiltCalibrationProxy(cPtr, false);
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_ITiltCalibrationProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ITiltCalibrationProxy)
      equal = ((ITiltCalibrationProxy) obj).swigCPtr == swigCPtr;
    return equal;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The cast keeps only the low 32 bits, so addresses 0x100000010 and 0x10 hash alike, while
   * equals still tells them apart.
   */
  public int hashCode() {
    return (int) swigCPtr;
  }

}
