/*
 * Adds no calls of its own to ILongServiceInfo: it wraps a native laser high-power runtime value,
 * read through the inherited int getValue, and only manages its raw pointer and the native delete.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class ILaserHighPowerRuntimeInfoProxy extends ILongServiceInfo {
  private long swigCPtr;

  protected ILaserHighPowerRuntimeInfoProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiTotalStationJNI.ILaserHighPowerRuntimeInfoProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ILaserHighPowerRuntimeInfoProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_ILaserHighPowerRuntimeInfoProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs even when this level did not own the object, so the parent pointer is zeroed too.
    super.delete();
  }

  @Override
  public boolean equals(Object obj) {
    return ((obj instanceof ILaserHighPowerRuntimeInfoProxy)
            && (((ILaserHighPowerRuntimeInfoProxy) obj).swigCPtr == swigCPtr));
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
