/*
 * Wraps a native laser low-power runtime value as an ILongServiceInfo, read through the inherited
 * int getValue; this level only keeps its raw pointer and calls its own native delete when it owns
 * the object.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class ILaserLowPowerRuntimeInfoProxy extends ILongServiceInfo {
  private long swigCPtr;

  protected ILaserLowPowerRuntimeInfoProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiTotalStationJNI.ILaserLowPowerRuntimeInfoProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ILaserLowPowerRuntimeInfoProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Cleared before super.delete, so the parents see no ownership and skip their own native
        // delete calls.
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_ILaserLowPowerRuntimeInfoProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public boolean equals(Object obj) {
    return ((obj instanceof ILaserLowPowerRuntimeInfoProxy)
            && (((ILaserLowPowerRuntimeInfoProxy) obj).swigCPtr == swigCPtr));
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public int hashCode() {
    return (int) swigCPtr;
  }

}
