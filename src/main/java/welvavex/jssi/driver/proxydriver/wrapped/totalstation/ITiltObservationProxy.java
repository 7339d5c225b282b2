/*
 * Wraps a native tilt observation, a subtype of ITSObservationProxy, and exposes its sighting and
 * trunnion values as doubles. The constructor keeps its own address and hands the upcast one to
 * the base. delete() releases this level if owned and then calls the base delete.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class ITiltObservationProxy extends ITSObservationProxy {
  private long swigCPtr;

  protected ITiltObservationProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiTotalStationJNI.ITiltObservationProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ITiltObservationProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_ITiltObservationProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public boolean equals(Object obj) {
    return obj instanceof ITiltObservationProxy
        && ((ITiltObservationProxy) obj).swigCPtr == this.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Not cached: each call reads the current value from the native object through this level's
   * address.
   */
  public double getSighting() {
    return WelvavexSsiTotalStationJNI.ITiltObservationProxy_getSighting(swigCPtr, this);
  }

  public double getTrunnion() {
    return WelvavexSsiTotalStationJNI.ITiltObservationProxy_getTrunnion(swigCPtr, this);
  }

  @Override
  public int hashCode() {
    return (int) swigCPtr;
  }

}
