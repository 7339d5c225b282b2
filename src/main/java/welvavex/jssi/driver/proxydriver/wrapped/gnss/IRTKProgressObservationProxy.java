/*
 * Wraps a native GNSS observation that reports RTK progress and turns the native integer status
 * into an RTKProgressStatusProxy through swigToEnum. The subclass pointer and the upcast base
 * pointer refer to one object, and delete releases this level before calling the base delete.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class IRTKProgressObservationProxy extends IGNSSObservationProxy {
  private long swigCPtr;

  protected IRTKProgressObservationProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.IRTKProgressObservationProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IRTKProgressObservationProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Ownership is released here before super.delete runs, so the native object is freed at most
   * once across the class chain.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_IRTKProgressObservationProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Two wrappers are equal when they hold the same subclass address, whatever their ownership.
   */
  public boolean equals(Object o) {
    return o instanceof IRTKProgressObservationProxy && ((IRTKProgressObservationProxy) o).swigCPtr == swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public RTKProgressStatusProxy getRTKProgressStatus() {
    return RTKProgressStatusProxy.swigToEnum(WelvavexSsiGnssJNI.IRTKProgressObservationProxy_getRTKProgressStatus(swigCPtr, this));
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

}
