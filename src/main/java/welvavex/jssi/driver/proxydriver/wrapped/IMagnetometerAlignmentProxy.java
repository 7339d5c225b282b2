/*
 * Wraps a native magnetometer alignment as a kind of calibration container.
 * getMagnetometerAlignment converts a container pointer through JNI and returns a non-owning
 * wrapper, or null when the native call returns zero. A null argument is passed on as pointer
 * zero, because getCPtr maps null to zero.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class IMagnetometerAlignmentProxy extends ICalibrationContainerProxy {
  private long swigCPtr;

  public IMagnetometerAlignmentProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiCommonJNI.IMagnetometerAlignmentProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IMagnetometerAlignmentProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_IMagnetometerAlignmentProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IMagnetometerAlignmentProxy)
      equal = ((IMagnetometerAlignmentProxy)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public static IMagnetometerAlignmentProxy getMagnetometerAlignment(ICalibrationContainerProxy instrument) {
    long cPtr = WelvavexSsiCommonJNI.IMagnetometerAlignmentProxy_getMagnetometerAlignment(ICalibrationContainerProxy.getCPtr(instrument), instrument);
    // Built with ownership false, so this wrapper's delete only zeroes pointers and never frees
    // the native object.
    return (cPtr == 0) ? null : new IMagnetometerAlignmentProxy(cPtr, false);
  }

}
