/*
 * Holds a single RTX initialization state in a native update object. The enum goes in as its
 * integer value and getState maps it back with swigToEnum.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class RTXInitializationStateUpdateProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RTXInitializationStateUpdateProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RTXInitializationStateUpdateProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized and idempotent: once the pointer is zero, later calls, including finalize, skip
   * the native delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_RTXInitializationStateUpdateProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public RTXInitializationStateUpdateProxy(RTXInitializationStateProxy state) {
    // A null state throws NullPointerException from swigValue before the native object is made.
    this(WelvavexSsiGnssJNI.new_RTXInitializationStateUpdateProxy(state.swigValue()), true);
  }

  public RTXInitializationStateProxy getState() {
    return RTXInitializationStateProxy.swigToEnum(WelvavexSsiGnssJNI.RTXInitializationStateUpdateProxy_getState(swigCPtr, this));
  }

  public boolean equals(Object obj) {
    // Equality is by native address only, so two updates with the same state are unequal.
    return obj instanceof RTXInitializationStateUpdateProxy && ((RTXInitializationStateUpdateProxy)obj).swigCPtr == swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

}
