/*
 * Wraps a native motion-state observation and reads its state as a MotionStateProxy value. delete
 * frees the native object only when owned, zeroes this level's pointer and then calls the
 * superclass delete.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class IMotionStateObservationProxy extends IGNSSObservationProxy {
  private long swigCPtr;

  protected IMotionStateObservationProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.IMotionStateObservationProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IMotionStateObservationProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  @SuppressWarnings("deprecation")
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_IMotionStateObservationProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public MotionStateProxy getState() {
    // The native getter returns an integer code, and swigToEnum maps it to the matching enum
    // constant.
    return MotionStateProxy.swigToEnum(WelvavexSsiGnssJNI.IMotionStateObservationProxy_getState(swigCPtr, this));
  }
  
  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IMotionStateObservationProxy)
      equal = ((IMotionStateObservationProxy) obj).swigCPtr == this.swigCPtr;
    return equal;
  }
  
  @Override
  public int hashCode() {
    // Two wrappers of the same native object share an address and so share a hash, which keeps
    // this consistent with equals.
    return (int) swigCPtr;
  }

}
