/*
 * Wraps a native cat's eye 360 degree prism target, adding no calls beyond its prism-with-size
 * base; identity, equality and hashing all rest on the native address held in swigCPtr.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

/**
 * Representation of a cat’s eye 360 degree prism. 
 */
public class ICateye360DegreeTargetProxy extends IPrismWithSizeTargetProxy {
  private long swigCPtr;

  protected ICateye360DegreeTargetProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiTotalStationJNI.ICateye360DegreeTargetProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ICateye360DegreeTargetProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Zeroing swigCPtr after the optional native delete makes repeated calls, including the one
    // from finalize, harmless.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_ICateye360DegreeTargetProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    if (obj instanceof ICateye360DegreeTargetProxy) {
      return ((ICateye360DegreeTargetProxy) obj).swigCPtr == swigCPtr;
    }

    return false;
  }

  public int hashCode() {
    return (int) swigCPtr;
  }
}
