/*
 * Wraps a native positioning-observation update as a Java object that holds its address and an
 * ownership flag, forwarding the address to WelvavexSsiGnssJNI on each call. delete and finalize
 * call the native delete only when this wrapper owns the object.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class PositioningObservationUpdateProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected PositioningObservationUpdateProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PositioningObservationUpdateProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized so two threads cannot both release the same address, and idempotent because the
   * first call zeroes the pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_PositioningObservationUpdateProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public PositioningObservationUpdateProxy(GNSSObservationContainerProxy observations) {
    // The observations object is passed along with its address so the Java wrapper stays reachable
    // for the whole native call.
    this(WelvavexSsiGnssJNI.new_PositioningObservationUpdateProxy(GNSSObservationContainerProxy.getCPtr(observations), observations), true);
  }

  public GNSSObservationContainerProxy getObservations() {
    // Wrapped with ownership false, so this container wrapper is not asked to free the native
    // object.
    return new GNSSObservationContainerProxy(WelvavexSsiGnssJNI.PositioningObservationUpdateProxy_getObservations(swigCPtr, this), false);
  }

  public boolean equals(Object obj) {
    return obj instanceof PositioningObservationUpdateProxy && ((PositioningObservationUpdateProxy)obj).swigCPtr == swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

}
