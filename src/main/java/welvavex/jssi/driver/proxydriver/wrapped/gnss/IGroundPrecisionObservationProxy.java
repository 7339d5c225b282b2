/*
 * Wraps a native ground precision observation by a long handle and adds no readers of its own, so
 * the class only manages that handle. delete frees this level's native object when owned, zeroes
 * the handle, then calls the parent's delete; finalize takes the same path.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class IGroundPrecisionObservationProxy extends IPrecisionObservationProxy {
  private long swigCPtr;

  protected IGroundPrecisionObservationProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.IGroundPrecisionObservationProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IGroundPrecisionObservationProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Clearing the flag before the release means a repeated delete never frees twice.
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_IGroundPrecisionObservationProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IGroundPrecisionObservationProxy)
      equal = ((IGroundPrecisionObservationProxy) obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

}
