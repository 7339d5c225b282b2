/*
 * Wraps a native idle-data-changed event, held as a raw pointer, so Java code can build one from
 * an observation container and read that container back. The ownership flag decides whether delete
 * frees the native object. Delete can be called directly or from finalize. Equality and hashing
 * follow the pointer value, so two wrappers of one native event compare equal.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class IdleDataChangedEventProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  protected IdleDataChangedEventProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(IdleDataChangedEventProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is cleared before the native free, so a second delete, or finalize after an
        // explicit delete, never frees the same pointer twice.
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_IdleDataChangedEventProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IdleDataChangedEventProxy)
      equal = (((IdleDataChangedEventProxy)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public TSObservationContainerProxy getObservationContainer() {
    // The returned wrapper is built with ownership false, so deleting it leaves the native
    // container alone.
    return new TSObservationContainerProxy(WelvavexSsiTotalStationJNI.IdleDataChangedEventProxy_getObservationContainer(swigCPtr, this), false);
  }

  @Override
  public int hashCode() {
    return (int) swigCPtr;
  }

  public IdleDataChangedEventProxy(TSObservationContainerProxy observationContainer) {
    // The Java wrapper is passed with its pointer so it stays reachable during the native call;
    // the new event is owned by this object.
    this(WelvavexSsiTotalStationJNI.new_IdleDataChangedEventProxy(TSObservationContainerProxy.getCPtr(observationContainer), observationContainer), true);
  }
}
