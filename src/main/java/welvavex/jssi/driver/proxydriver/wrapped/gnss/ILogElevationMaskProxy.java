/*
 * Read-only wrapper for a native log info object that exposes an elevation mask as a double
 * through WelvavexSsiGnssJNI.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ILogElevationMaskProxy extends ILogInfoProxy {
  protected static long getCPtr(ILogElevationMaskProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private long swigCPtr;

  protected ILogElevationMaskProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.ILogElevationMaskProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ILogElevationMaskProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    // Equality is by native address only. Two wrappers over the same object are equal, and after
    // delete each wrapper holds zero, so any two deleted wrappers of this type compare equal.
    if (obj instanceof ILogElevationMaskProxy)
      equal = ((ILogElevationMaskProxy)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public double getElevationMask() {
    return WelvavexSsiGnssJNI.ILogElevationMaskProxy_getElevationMask(swigCPtr, this);
  }

  public int hashCode() {
    return (int)swigCPtr;
  }
}
