/*
 * Wraps a native DirectReflex target measured with the high-power laser, adding only a read of its
 * laser offset to the inherited DirectReflex calls; the native object is freed in delete only when
 * this wrapper owns it.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

/**
 * Representation of a DirectReflex target measured with the high-power laser.
 */
public class IDirectReflexHighPowerLaserTargetProxy extends IDirectReflexTargetProxy {
  private long swigCPtr;

  protected IDirectReflexHighPowerLaserTargetProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiTotalStationJNI.IDirectReflexHighPowerLaserTargetProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IDirectReflexHighPowerLaserTargetProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_IDirectReflexHighPowerLaserTargetProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Gets the laser offset for a DirectReflex target.
   */
  public double getLaserOffset() {
    // The offset is fetched from the native object on each call, never stored in Java.
    return WelvavexSsiTotalStationJNI.IDirectReflexHighPowerLaserTargetProxy_getLaserOffset(swigCPtr, this);
  }
  
  public boolean equals(Object obj) {
    if (obj instanceof IDirectReflexHighPowerLaserTargetProxy) {
      // Two wrappers are equal exactly when they hold the same native address, even if created
      // separately.
      return ((IDirectReflexHighPowerLaserTargetProxy) obj).swigCPtr == swigCPtr;
    }

    return false;
  }

  public int hashCode() {
    return (int) swigCPtr;
  }
}
