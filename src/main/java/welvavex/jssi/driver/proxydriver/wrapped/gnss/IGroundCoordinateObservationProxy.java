package welvavex.jssi.driver.proxydriver.wrapped.gnss;

/**
 * Provides observation information about a ground feature at the measured
 * position. For example the position of the total station or the position of a sight target
 * connected to a rover.
 */
public class IGroundCoordinateObservationProxy extends ICoordinateObservationProxy {
  private long swigCPtr;

  protected IGroundCoordinateObservationProxy(long cPtr, boolean cMemoryOwn) {
    // The upcast pointer goes to the base class; this class keeps the original pointer for its own
    // native calls.
    super(WelvavexSsiGnssJNI.IGroundCoordinateObservationProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IGroundCoordinateObservationProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    // After the first delete the pointer is zero, so later calls, including from the finalizer,
    // skip native deletion.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is cleared before the native delete so the memory is freed at most once.
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_IGroundCoordinateObservationProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    // Two wrappers are equal when they wrap the same native object.
    boolean equal = false;
    if (obj instanceof IGroundCoordinateObservationProxy)
      equal = ((IGroundCoordinateObservationProxy) obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public int hashCode() {
    // The hash comes from the pointer and matches equals; after delete it becomes zero.
    return (int) swigCPtr;
  }

}
