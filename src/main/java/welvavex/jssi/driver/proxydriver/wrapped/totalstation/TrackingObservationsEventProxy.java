/*
 * Wraps a native event that carries a container of tracking observations and may also carry an
 * invalid-observations exception. Both constructors build an owned native event, and the
 * two-argument one also passes the exception. The getters wrap the native addresses the event
 * returns without taking ownership. getException returns null when that address is 0.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class TrackingObservationsEventProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  protected TrackingObservationsEventProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(TrackingObservationsEventProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if(swigCPtr != 0)
    {
      if(swigCMemOwn)
      {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_TrackingObservationsEventProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public TrackingObservationsEventProxy(TSObservationContainerProxy container, InvalidTrackingObservationsExceptionProxy exc) {
    // getCPtr turns a null container or exc into address 0 before the native call.
    this(WelvavexSsiTotalStationJNI.new_TrackingObservationsEventProxy__SWIG_0(TSObservationContainerProxy.getCPtr(container), container, InvalidTrackingObservationsExceptionProxy.getCPtr(exc), exc), true);
  }
  
  public TrackingObservationsEventProxy(TSObservationContainerProxy container) {
    this(WelvavexSsiTotalStationJNI.new_TrackingObservationsEventProxy__SWIG_1(TSObservationContainerProxy.getCPtr(container), container), true);
  }
  
  public TSObservationContainerProxy getObservationContainerNoThrow() {
    // Both container getters wrap the returned address with ownership false, so deleting the
    // result frees nothing.
    return new TSObservationContainerProxy(WelvavexSsiTotalStationJNI.TrackingObservationsEventProxy_getObservationContainerNoThrow(swigCPtr, this), false);
  }
  
  public TSObservationContainerProxy getObservationContainer() {
    return new TSObservationContainerProxy(WelvavexSsiTotalStationJNI.TrackingObservationsEventProxy_getObservationContainer(swigCPtr, this), false);
  }
  
  public InvalidTrackingObservationsExceptionProxy getException() {
    // A zero address maps to null instead of to a wrapper around 0.
    long cPtr = WelvavexSsiTotalStationJNI.TrackingObservationsEventProxy_getException(swigCPtr, this);
    return (cPtr == 0) ? null : new InvalidTrackingObservationsExceptionProxy(cPtr, false);
  }
  
  @Override
  public boolean equals(Object o) {
    if(o instanceof TrackingObservationsEventProxy)
      return ((TrackingObservationsEventProxy) o).swigCPtr == this.swigCPtr;
    else
      return false;
  }
  
  public int hashCode() {
    return (int) swigCPtr;
  }
  
}
