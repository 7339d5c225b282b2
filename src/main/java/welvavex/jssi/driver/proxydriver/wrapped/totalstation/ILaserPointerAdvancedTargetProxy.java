/*
 * Treats a native laser-pointer target as an ITargetProxy with an advanced operation mode, read
 * and written as enum values that cross to the native side as integers. The raw pointer kept here
 * drives those calls, while the parent keeps the upcast one.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class ILaserPointerAdvancedTargetProxy extends ITargetProxy {
  private long swigCPtr;

  protected ILaserPointerAdvancedTargetProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiTotalStationJNI.ILaserPointerAdvancedTargetProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ILaserPointerAdvancedTargetProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_ILaserPointerAdvancedTargetProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public boolean equals(Object obj) {
    return ((obj instanceof ILaserPointerAdvancedTargetProxy)
            && (((ILaserPointerAdvancedTargetProxy) obj).swigCPtr == swigCPtr));
  }

  @Override
  protected void finalize() {
    delete();
  }

  public LaserPointerOperationModeProxy getLaserPointerAdvancedOperationMode() {
    // swigToEnum turns the native integer into the matching LaserPointerOperationModeProxy
    // constant.
    return LaserPointerOperationModeProxy.swigToEnum(WelvavexSsiTotalStationJNI.ILaserPointerAdvancedTargetProxy_getLaserPointerAdvancedOperationMode(swigCPtr, this));
  }

  @Override
  public int hashCode() {
    return (int) swigCPtr;
  }

  public void setLaserPointerAdvancedOperationMode(LaserPointerOperationModeProxy mode) {
    // A null mode throws NullPointerException at swigValue before any native call.
    WelvavexSsiTotalStationJNI.ILaserPointerAdvancedTargetProxy_setLaserPointerAdvancedOperationMode(swigCPtr, this, mode.swigValue());
  }

}
