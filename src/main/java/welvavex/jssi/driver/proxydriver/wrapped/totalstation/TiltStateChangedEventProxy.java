/*
 * Wraps a native event carrying one tilt state, which is built from a TiltStateProxy and read back
 * with getTiltState; both cross the native boundary as integer enum values.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class TiltStateChangedEventProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  protected TiltStateChangedEventProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Null maps to address 0.
   */
  protected static long getCPtr(TiltStateChangedEventProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if(swigCPtr != 0)
    {
      // Native release happens only for owned handles, and only once, because the flag is cleared
      // first.
      if(swigCMemOwn)
      {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_TiltStateChangedEventProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public TiltStateProxy getTiltState() {
    return TiltStateProxy.swigToEnum(WelvavexSsiTotalStationJNI.TiltStateChangedEventProxy_getTiltState(swigCPtr, this));
  }
  
  @Override
  public boolean equals(Object o) {
    if(o instanceof TiltStateChangedEventProxy)
      return ((TiltStateChangedEventProxy) o).swigCPtr == this.swigCPtr;
    else
      return false;
  }
  
  public int hashCode() {
    return (int) swigCPtr;
  }
  
  public TiltStateChangedEventProxy(TiltStateProxy tiltState) {
    // tiltState must be non-null, since swigValue() is called on it.
    this(WelvavexSsiTotalStationJNI.new_TiltStateChangedEventProxy(tiltState.swigValue()), true);
  }
  
}
