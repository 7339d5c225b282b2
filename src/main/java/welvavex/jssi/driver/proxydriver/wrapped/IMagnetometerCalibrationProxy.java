/*
 * Wraps a native magnetometer calibration as a kind of calibration container, sharing lifetime
 * handling with its base through the ownership flag. getMagnetometerCalibration converts a
 * container to this type through JNI and passes a null argument as pointer zero.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class IMagnetometerCalibrationProxy extends ICalibrationContainerProxy {
  private long swigCPtr;

  public IMagnetometerCalibrationProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiCommonJNI.IMagnetometerCalibrationProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IMagnetometerCalibrationProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_IMagnetometerCalibrationProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IMagnetometerCalibrationProxy)
      equal = ((IMagnetometerCalibrationProxy)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public static IMagnetometerCalibrationProxy getMagnetometerCalibration(ICalibrationContainerProxy instrument) {
    long cPtr = WelvavexSsiCommonJNI.IMagnetometerCalibrationProxy_getMagnetometerCalibration(ICalibrationContainerProxy.getCPtr(instrument), instrument);
    // Zero from the native side becomes null. A non-zero pointer is wrapped without ownership, so
    // its delete and finalize never free the native object.
    return (cPtr == 0) ? null : new IMagnetometerCalibrationProxy(cPtr, false);
  }

}
