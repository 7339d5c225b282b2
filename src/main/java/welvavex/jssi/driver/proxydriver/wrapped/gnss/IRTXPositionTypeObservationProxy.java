/*
 * Wraps a native GNSS observation that gives the RTX position type and converts the native integer
 * to an RTXPositionTypeProxy with swigToEnum. It holds its own pointer plus the upcast base
 * pointer, and delete releases the subclass level first and then calls the base delete.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class IRTXPositionTypeObservationProxy extends IGNSSObservationProxy {
  private long swigCPtr;

  protected IRTXPositionTypeObservationProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.IRTXPositionTypeObservationProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IRTXPositionTypeObservationProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Ownership is dropped before the native free, so the base delete does not free the same object
   * again.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_IRTXPositionTypeObservationProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object o) {
    return o instanceof IRTXPositionTypeObservationProxy && ((IRTXPositionTypeObservationProxy) o).swigCPtr == swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Each call reads the native value again, so nothing is cached on the Java side.
   */
  public RTXPositionTypeProxy getRTXPositionType() {
    return RTXPositionTypeProxy.swigToEnum(WelvavexSsiGnssJNI.IRTXPositionTypeObservationProxy_getRTXPositionType(swigCPtr, this));
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

}
