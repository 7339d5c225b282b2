/*
 * Java handle for a native runtime-info object built on ILongServiceInfo, adding no calls of its
 * own. Its members manage the native pointer, the ownership hand-off to the superclass chain, and
 * pointer-based equality.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class IRuntimeInfoProxy extends ILongServiceInfo {
  private long swigCPtr;

  protected IRuntimeInfoProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiTotalStationJNI.IRuntimeInfoProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IRuntimeInfoProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_IRuntimeInfoProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Two wrappers are equal when they address the same native pointer, even if they are distinct
   * Java objects.
   */
  public boolean equals(Object obj) {
    return ((obj instanceof IRuntimeInfoProxy) && ((IRuntimeInfoProxy) obj).swigCPtr == this.swigCPtr);
  }

  public int hashCode() {
    return (int) this.swigCPtr;
  }

}
