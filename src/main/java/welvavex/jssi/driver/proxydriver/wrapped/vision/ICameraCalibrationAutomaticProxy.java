/*
 * Presents a native automatic camera calibration as a subtype of ICalibrationContainerProxy. This
 * class keeps its own handle, while the superclass receives the handle produced by the JNI upcast
 * call. The static getCameraCalibrationAutomatic asks the native side for this view of a given
 * container. It returns null when the native result is 0, and otherwise returns a wrapper that
 * does not own the native memory.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

import welvavex.jssi.driver.proxydriver.wrapped.ICalibrationContainerProxy;

public class ICameraCalibrationAutomaticProxy extends ICalibrationContainerProxy {
  private long swigCPtr;

  protected ICameraCalibrationAutomaticProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiVisionJNI.ICameraCalibrationAutomaticProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ICameraCalibrationAutomaticProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Clears this class's handle first and then lets the superclass clear its handle, using the
   * inherited ownership flag for the decision to free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiVisionJNI.delete_ICameraCalibrationAutomaticProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ICameraCalibrationAutomaticProxy)
      equal = ((ICameraCalibrationAutomaticProxy)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  @Override
  public void finalize() {
    delete();
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public static ICameraCalibrationAutomaticProxy getCameraCalibrationAutomatic(ICalibrationContainerProxy calibration) {
    long cPtr = WelvavexSsiVisionJNI.ICameraCalibrationAutomaticProxy_getCameraCalibrationAutomatic(ICalibrationContainerProxy.getCPtr(calibration), calibration);
    // Passing false as the ownership flag keeps delete and finalize from freeing native memory
    // that the container still refers to.
    return (cPtr == 0) ? null : new ICameraCalibrationAutomaticProxy(cPtr, false);
  }

}
