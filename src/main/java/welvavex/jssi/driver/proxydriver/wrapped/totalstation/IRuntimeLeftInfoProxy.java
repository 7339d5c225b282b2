/*
 * Java handle for a native runtime-left info object built on ILongServiceInfo, with the same
 * structure as IRuntimeInfoProxy. It has no added calls, only pointer tracking, teardown and
 * pointer-based equality.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class IRuntimeLeftInfoProxy extends ILongServiceInfo {
  private long swigCPtr;

  protected IRuntimeLeftInfoProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiTotalStationJNI.IRuntimeLeftInfoProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IRuntimeLeftInfoProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Once the pointer is 0, a later call, including one from finalize, skips the native free and
   * only reruns the superclass delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_IRuntimeLeftInfoProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    return ((obj instanceof IRuntimeLeftInfoProxy) && ((IRuntimeLeftInfoProxy) obj).swigCPtr == this.swigCPtr);
  }

  public int hashCode() {
    return (int) this.swigCPtr;
  }

}
