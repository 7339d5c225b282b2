/*
 * Wraps a native tilt-changed event that holds a level tilt; it can be built from a tilt or copied
 * from another event, and getTilt hands back a tilt wrapper.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class TiltChangedEventProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  protected TiltChangedEventProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(TiltChangedEventProxy obj) {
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
        WelvavexSsiTotalStationJNI.delete_TiltChangedEventProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public LevelTiltProxy getTilt() {
    // Unlike the wrappers returned by the other event getters, this tilt wrapper is owned, so its
    // delete() or finalize() frees that native tilt.
    return new LevelTiltProxy(WelvavexSsiTotalStationJNI.TiltChangedEventProxy_getTilt(swigCPtr, this), true);
  }
  
  @Override
  public boolean equals(Object o) {
    if(o instanceof TiltChangedEventProxy)
      return ((TiltChangedEventProxy) o).swigCPtr == this.swigCPtr;
    else
      return false;
  }
  
  public int hashCode() {
    return (int) swigCPtr;
  }
  
  public TiltChangedEventProxy(LevelTiltProxy other) {
    this(WelvavexSsiTotalStationJNI.new_TiltChangedEventProxy__SWIG_0(LevelTiltProxy.getCPtr(other), other), true);
  }
  
  public TiltChangedEventProxy(TiltChangedEventProxy other) {
    // Builds a new owned native event from other's address; a null other passes address 0.
    this(WelvavexSsiTotalStationJNI.new_TiltChangedEventProxy__SWIG_1(getCPtr(other), other), true);
  }
  
}
