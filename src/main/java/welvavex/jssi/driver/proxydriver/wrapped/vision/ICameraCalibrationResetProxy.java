/*
 * Presents a native camera calibration reset as a subtype of ICalibrationContainerProxy. This
 * class keeps its own handle, while the superclass holds the handle produced by the JNI upcast
 * call. The static getCameraCalibrationReset looks up this view for a given container. It yields
 * null for a 0 result and otherwise a non-owning wrapper.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

import welvavex.jssi.driver.proxydriver.wrapped.ICalibrationContainerProxy;

public class ICameraCalibrationResetProxy extends ICalibrationContainerProxy {
  private long swigCPtr;

  protected ICameraCalibrationResetProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiVisionJNI.ICameraCalibrationResetProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ICameraCalibrationResetProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Releases this class's handle before super.delete, so both levels end at 0. Native memory is
   * freed only if the shared flag says it is owned.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiVisionJNI.delete_ICameraCalibrationResetProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ICameraCalibrationResetProxy)
      equal = ((ICameraCalibrationResetProxy)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  @Override
  public void finalize() {
    delete();
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public static ICameraCalibrationResetProxy getCameraCalibrationReset(ICalibrationContainerProxy calibration) {
    long cPtr = WelvavexSsiVisionJNI.ICameraCalibrationResetProxy_getCameraCalibrationReset(ICalibrationContainerProxy.getCPtr(calibration), calibration);
    // The wrapper is built with ownership false, so its deletion never frees the native object.
    return (cPtr == 0) ? null : new ICameraCalibrationResetProxy(cPtr, false);
  }

}
