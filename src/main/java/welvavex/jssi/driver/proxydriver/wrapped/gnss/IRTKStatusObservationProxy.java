/*
 * Wraps a native GNSS observation that reports an RTK error status and maps the native integer to
 * an RTKErrorStatusProxy through swigToEnum. Like the other observation wrappers, it keeps a
 * subclass pointer and an upcast base pointer, and frees them through one shared ownership flag.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class IRTKStatusObservationProxy extends IGNSSObservationProxy {
  private long swigCPtr;

  protected IRTKStatusObservationProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.IRTKStatusObservationProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IRTKStatusObservationProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The flag is cleared before the native free, so the super.delete call only zeroes the base
   * pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_IRTKStatusObservationProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object o) {
    return o instanceof IRTKStatusObservationProxy && ((IRTKStatusObservationProxy) o).swigCPtr == swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public RTKErrorStatusProxy getRTKErrorStatus() {
    return RTKErrorStatusProxy.swigToEnum(WelvavexSsiGnssJNI.IRTKStatusObservationProxy_getRTKErrorStatus(swigCPtr, this));
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

}
