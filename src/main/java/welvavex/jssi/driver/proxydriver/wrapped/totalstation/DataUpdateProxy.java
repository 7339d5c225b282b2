/*
 * Wraps a native data update built around an observation container. The public constructor creates
 * the native object from the container's address and owns the result, and getObservationContainer
 * hands back a view of the contained container. delete frees the native object at most once, only
 * if owned, and clears the address so later calls do nothing.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class DataUpdateProxy {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected DataUpdateProxy(final long cPtr, final boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(final DataUpdateProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_DataUpdateProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(final Object obj) {
    return (obj instanceof DataUpdateProxy) && (((DataUpdateProxy)obj).swigCPtr == swigCPtr);
  }

  @Override
  protected void finalize() {
    delete();
  }

  public TSObservationContainerProxy getObservationContainer() {
    // The returned wrapper is created without ownership, so deleting it never frees the container.
    return new TSObservationContainerProxy(WelvavexSsiTotalStationJNI.DataUpdateProxy_getObservationContainer(swigCPtr, this), false);
  }

  @Override
  public int hashCode() {
    return (int)swigCPtr;
  }

  public DataUpdateProxy(final TSObservationContainerProxy observationContainer) {
    this(WelvavexSsiTotalStationJNI.new_DataUpdateProxy(TSObservationContainerProxy.getCPtr(observationContainer), observationContainer), true);
  }
}
