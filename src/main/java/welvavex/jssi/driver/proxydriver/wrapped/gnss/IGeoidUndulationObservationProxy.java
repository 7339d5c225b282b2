/*
 * Wraps a native geoid undulation observation behind a long handle, and the deviation is read
 * through a static call on WelvavexSsiGnssJNI. The constructor gives the parent an upcast handle
 * and keeps its own. delete releases this level first, then the parent, and finalize routes to
 * delete.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class IGeoidUndulationObservationProxy extends IGNSSObservationProxy {
  private long swigCPtr;

  protected IGeoidUndulationObservationProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.IGeoidUndulationObservationProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IGeoidUndulationObservationProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_IGeoidUndulationObservationProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IGeoidUndulationObservationProxy)
      equal = ((IGeoidUndulationObservationProxy) obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public double getDeviation() {
    // The value is read anew on each call by passing the handle and this object; nothing is cached
    // here.
    double result = WelvavexSsiGnssJNI.IGeoidUndulationObservationProxy_getDeviation(swigCPtr, this);
    return result;
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

}
