/*
 * Gives Java read access to a native IMU centering alignment error. Pitch, roll and yaw are each
 * fetched by a JNI call on the stored native pointer. Instances come from the constructor, which
 * may take ownership, or from the two static lookups, which convert an instrument error or a
 * calibration result and return wrappers that do not own the native object. delete, called
 * directly or by finalize, frees the native object at most once and only when owned.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class IImuCenteringAlignmentErrorProxy extends ICalibrationResultProxy {
  private long swigCPtr;

  public IImuCenteringAlignmentErrorProxy(long cPtr, boolean cMemoryOwn) {
    // The base class receives the pointer converted by the native upcast, while this class keeps
    // the original, so each level passes the address its own native calls expect.
    super(WelvavexSsiCommonJNI.IImuCenteringAlignmentErrorProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IImuCenteringAlignmentErrorProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_IImuCenteringAlignmentErrorProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IImuCenteringAlignmentErrorProxy)
      equal = ((IImuCenteringAlignmentErrorProxy)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public double getPitch() {
    return WelvavexSsiCommonJNI.IImuCenteringAlignmentErrorProxy_getPitch(swigCPtr, this);
  }

  public double getRoll() {
    return WelvavexSsiCommonJNI.IImuCenteringAlignmentErrorProxy_getRoll(swigCPtr, this);
  }

  public double getYaw() {
    return WelvavexSsiCommonJNI.IImuCenteringAlignmentErrorProxy_getYaw(swigCPtr, this);
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public static IImuCenteringAlignmentErrorProxy getImuCenteringAlignmentError(IInstrumentErrorProxy error) {
    long cPtr = WelvavexSsiCommonJNI.IImuCenteringAlignmentErrorProxy_getImuCenteringAlignmentError__SWIG_0(IInstrumentErrorProxy.getCPtr(error), error);
    // A zero result becomes null; otherwise the wrapper is built without ownership, so deleting it
    // only zeroes its pointer.
    return (cPtr == 0) ? null : new IImuCenteringAlignmentErrorProxy(cPtr, false);
  }

  public static IImuCenteringAlignmentErrorProxy getImuCenteringAlignmentError(ICalibrationResultProxy error) {
    long cPtr = WelvavexSsiCommonJNI.IImuCenteringAlignmentErrorProxy_getImuCenteringAlignmentError__SWIG_1(ICalibrationResultProxy.getCPtr(error), error);
    return (cPtr == 0) ? null : new IImuCenteringAlignmentErrorProxy(cPtr, false);
  }

}
