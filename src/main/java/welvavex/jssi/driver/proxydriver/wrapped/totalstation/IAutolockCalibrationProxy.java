/*
 * Follows the same pattern for autolock calibration. A static getter converts a calibration
 * container's native address into this type through JNI, and the resulting object offers only
 * identity and lifetime methods.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

import welvavex.jssi.driver.proxydriver.wrapped.ICalibrationContainerProxy;

public class IAutolockCalibrationProxy extends ICalibrationContainerProxy {
  private long swigCPtr;

  protected IAutolockCalibrationProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiTotalStationJNI.IAutolockCalibrationProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * A zero native result gives null. Any other result is wrapped without ownership, so delete on
   * it only zeroes its pointers.
   */
  public static IAutolockCalibrationProxy getAutolockCalibration(ICalibrationContainerProxy base) {
    long cPtr = WelvavexSsiTotalStationJNI.IAutolockCalibrationProxy_getAutolockCalibration(ICalibrationContainerProxy.getCPtr(base), base);
    return (cPtr == 0) ? null : new IAutolockCalibrationProxy(cPtr, false);
  }

  protected static long getCPtr(IAutolockCalibrationProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_IAutolockCalibrationProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IAutolockCalibrationProxy)
      equal = ((IAutolockCalibrationProxy)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  /**
   * Lets garbage collection call delete, which frees native memory only if this wrapper owns it.
   */
  public void finalize() {
    delete();
  }

  @Override
  public int hashCode() {
    return (int)swigCPtr;
  }

}
