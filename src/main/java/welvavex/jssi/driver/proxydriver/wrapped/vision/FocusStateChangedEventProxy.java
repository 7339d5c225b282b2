/*
 * Java handle on a native event that reports a focus-state change. The state is stored natively as
 * an integer and is turned back into a FocusStateProxy on each getState call. The public
 * constructor owns the native event until delete() or finalize() frees it.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class FocusStateChangedEventProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  protected FocusStateChangedEventProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(FocusStateChangedEventProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiVisionJNI.delete_FocusStateChangedEventProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  @Override
  public boolean equals(Object other) {
    return ((other instanceof FocusStateChangedEventProxy) && ((FocusStateChangedEventProxy)other).swigCPtr == swigCPtr);
  }
  
  @Override
  protected void finalize() {
    delete();
  }
  
  public FocusStateProxy getState() {
    return FocusStateProxy.swigToEnum(WelvavexSsiVisionJNI.FocusStateChangedEventProxy_getState(swigCPtr, this));
  }
  
  @Override
  public int hashCode() {
    return (int)swigCPtr;
  }
  
  public FocusStateChangedEventProxy(FocusStateProxy state) {
    // state must be non-null, because its swigValue() integer is read before the native
    // constructor runs and that integer is what the native event stores.
    this(WelvavexSsiVisionJNI.new_FocusStateChangedEventProxy(state.swigValue()), true);
  }
  
}
