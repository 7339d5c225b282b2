/*
 * Wraps a native GNSS observation that carries an RTX velocity as three doubles, each read by its
 * own JNI call. It keeps a subclass pointer and the upcast base pointer, which are released in
 * order by delete.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class IRTXVelocityObservationProxy extends IGNSSObservationProxy {
  private long swigCPtr;

  protected IRTXVelocityObservationProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.IRTXVelocityObservationProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IRTXVelocityObservationProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Clearing swigCMemOwn here stops super.delete from freeing the object a second time. A second
   * call only reaches the base level, which also finds its pointer at 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_IRTXVelocityObservationProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object o) {
    return o instanceof IRTXVelocityObservationProxy && ((IRTXVelocityObservationProxy) o).swigCPtr == swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public double getX() {
    return WelvavexSsiGnssJNI.IRTXVelocityObservationProxy_getX(swigCPtr, this);
  }

  public double getY() {
    return WelvavexSsiGnssJNI.IRTXVelocityObservationProxy_getY(swigCPtr, this);
  }

  public double getZ() {
    return WelvavexSsiGnssJNI.IRTXVelocityObservationProxy_getZ(swigCPtr, this);
  }

  /**
   * Keeps the low 32 bits of the subclass address, which matches equals on that same pointer.
   */
  public int hashCode() {
    return (int) swigCPtr;
  }

}
