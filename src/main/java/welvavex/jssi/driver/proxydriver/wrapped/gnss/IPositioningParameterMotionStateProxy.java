/*
 * Wraps a native motion-state positioning parameter: it reads and sets the current state and lists
 * the states the native side supports. Enum values cross the boundary as ints, through swigToEnum
 * on the way in and swigValue on the way out. The class keeps its own address while the base class
 * holds the upcast one, and delete frees the subclass object first, then runs the base delete.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class IPositioningParameterMotionStateProxy extends IPositioningParameterProxy {
  private long swigCPtr;

  protected IPositioningParameterMotionStateProxy(long cPtr, boolean cMemoryOwn) {
    // The base class receives the upcast address, which may differ from cPtr, so each level stores
    // its own address.
    super(WelvavexSsiGnssJNI.IPositioningParameterMotionStateProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IPositioningParameterMotionStateProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_IPositioningParameterMotionStateProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    // By now swigCMemOwn is false, so the base delete only zeroes its address and does not free
    // the object a second time.
    super.delete();
  }

  @Override
  public boolean equals(Object o)
  {
      return (o instanceof IPositioningParameterMotionStateProxy) && (((IPositioningParameterMotionStateProxy)o).swigCPtr == this.swigCPtr);
  }

  @Override
  protected void finalize() {
    delete();
  }

  public MotionStateProxy getState() {
    return MotionStateProxy.swigToEnum(WelvavexSsiGnssJNI.IPositioningParameterMotionStateProxy_getState(swigCPtr, this));
  }

  @Override
  public int hashCode()
  {
      return (int) swigCPtr;
  }

  public MotionStateVector listSupportedMotionStates() {
    // The true flag gives the new vector ownership of the returned native list, so its delete
    // frees that list.
    return new MotionStateVector(WelvavexSsiGnssJNI.IPositioningParameterMotionStateProxy_listSupportedMotionStates(swigCPtr, this), true);
  }

  public void setState(MotionStateProxy state) {
    // state must not be null, or swigValue() throws NullPointerException before any native call.
    WelvavexSsiGnssJNI.IPositioningParameterMotionStateProxy_setState(swigCPtr, this, state.swigValue());
  }

}
