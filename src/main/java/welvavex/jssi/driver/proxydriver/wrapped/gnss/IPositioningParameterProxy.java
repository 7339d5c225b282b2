/*
 * Base wrapper for a native positioning parameter that holds its address and ownership flag and
 * reports the parameter's type. The two static helpers ask the native side for a motion-state or a
 * rate view of a given parameter. A returned address of 0 becomes null. Any other address becomes
 * a new wrapper that does not own the object, so deleting that wrapper only clears its address.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class IPositioningParameterProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected IPositioningParameterProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IPositioningParameterProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static IPositioningParameterMotionStateProxy getPositioningParameterMotionState(IPositioningParameterProxy p) {
    // getCPtr turns a null p into 0, so a null argument reaches the native side as a 0 address
    // with no exception here.
    long cPtr = WelvavexSsiGnssJNI.IPositioningParameterProxy_getPositioningParameterMotionState(getCPtr(p), p);
    // The false flag means the view never frees the native object; the object's lifetime stays
    // with whoever owns p.
    return (cPtr == 0) ? null : new IPositioningParameterMotionStateProxy(cPtr, false);
  }

  public static IPositioningParameterRateProxy getPositioningParameterRate(IPositioningParameterProxy p) {
    long cPtr = WelvavexSsiGnssJNI.IPositioningParameterProxy_getPositioningParameterRate(getCPtr(p), p);
    return (cPtr == 0) ? null : new IPositioningParameterRateProxy(cPtr, false);
  }

  /**
   * Frees only when owned. Subclass deletes clear this shared flag before they call here, so each
   * object is freed at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_IPositioningParameterProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(Object o)
  {
      return (o instanceof IPositioningParameterProxy) && (((IPositioningParameterProxy)o).swigCPtr == this.swigCPtr);
  }

  @Override
  protected void finalize() {
    delete();
  }

  public PositioningParameterTypeProxy getType() {
    return PositioningParameterTypeProxy.swigToEnum(WelvavexSsiGnssJNI.IPositioningParameterProxy_getType(swigCPtr, this));
  }

  @Override
  public int hashCode()
  {
      return (int) swigCPtr;
  }

}
