/*
 * Wraps a native event that carries a target; the public constructor builds an owned native event
 * from the given target's address, and getTarget reads the target back.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class TargetChangedEventProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  protected TargetChangedEventProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(TargetChangedEventProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Clears the ownership flag before the native free, so a repeated call cannot free the event
   * twice.
   */
  public synchronized void delete() {
    if(swigCPtr != 0)
    {
      if(swigCMemOwn)
      {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_TargetChangedEventProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  /**
   * The returned wrapper does not own its native object, so deleting it frees nothing.
   */
  public ITargetProxy getTarget() {
    return new ITargetProxy(WelvavexSsiTotalStationJNI.TargetChangedEventProxy_getTarget(swigCPtr, this), false);
  }
  
  @Override
  public boolean equals(Object o) {
    if(o instanceof TargetChangedEventProxy)
      return ((TargetChangedEventProxy) o).swigCPtr == this.swigCPtr;
    else
      return false;
  }
  
  public int hashCode() {
    return (int) swigCPtr;
  }
  
  public TargetChangedEventProxy(ITargetProxy target) {
    this(WelvavexSsiTotalStationJNI.new_TargetChangedEventProxy(ITargetProxy.getCPtr(target), target), true);
  }
  
}
