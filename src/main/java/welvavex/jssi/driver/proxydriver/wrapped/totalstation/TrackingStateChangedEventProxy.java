/*
 * Wraps a native event carrying one tracking state, which is created from a TrackingStateProxy and
 * read back through getTrackingState; the enum crosses the native boundary as its integer value.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class TrackingStateChangedEventProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  protected TrackingStateChangedEventProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(TrackingStateChangedEventProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Can be called more than once: after the first call the address is 0 and the body is skipped.
   */
  public synchronized void delete() {
    if(swigCPtr != 0)
    {
      if(swigCMemOwn)
      {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_TrackingStateChangedEventProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public TrackingStateProxy getTrackingState() {
    return TrackingStateProxy.swigToEnum(WelvavexSsiTotalStationJNI.TrackingStateChangedEventProxy_getTrackingState(swigCPtr, this));
  }
  
  @Override
  public boolean equals(Object o) {
    if(o instanceof TrackingStateChangedEventProxy)
      return ((TrackingStateChangedEventProxy) o).swigCPtr == this.swigCPtr;
    else
      return false;
  }
  
  public int hashCode() {
    return (int) swigCPtr;
  }
  
  public TrackingStateChangedEventProxy(TrackingStateProxy trackingState) {
    // trackingState must be non-null, because swigValue() is called on it; this handle owns the
    // new native event.
    this(WelvavexSsiTotalStationJNI.new_TrackingStateChangedEventProxy(trackingState.swigValue()), true);
  }
  
}
