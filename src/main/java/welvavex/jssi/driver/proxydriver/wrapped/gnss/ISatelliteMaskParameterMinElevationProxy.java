/*
 * Wraps a native satellite mask parameter holding a minimum elevation as a double, with getters
 * for the current value and its allowed bounds plus a setter; every accessor goes straight to the
 * native object through swigCPtr.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ISatelliteMaskParameterMinElevationProxy extends ISatelliteMaskParameterProxy {
  private long swigCPtr;

  protected ISatelliteMaskParameterMinElevationProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.ISatelliteMaskParameterMinElevationProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ISatelliteMaskParameterMinElevationProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ISatelliteMaskParameterMinElevationProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The ownership flag is shared with ISatelliteMaskParameterProxy, so after this branch the
    // parent's delete finds it false and only zeros its own pointer.
    super.delete();
  }

  public boolean equals(Object obj) {
    return obj instanceof ISatelliteMaskParameterMinElevationProxy && ((ISatelliteMaskParameterMinElevationProxy)obj).swigCPtr == swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public double getMinElevation() {
    return WelvavexSsiGnssJNI.ISatelliteMaskParameterMinElevationProxy_getMinElevation(swigCPtr, this);
  }

  public double getMinElevationMaximum() {
    return WelvavexSsiGnssJNI.ISatelliteMaskParameterMinElevationProxy_getMinElevationMaximum(swigCPtr, this);
  }

  public double getMinElevationMinimum() {
    return WelvavexSsiGnssJNI.ISatelliteMaskParameterMinElevationProxy_getMinElevationMinimum(swigCPtr, this);
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  /**
   * The value goes to native code unchanged; no range check against getMinElevationMinimum or
   * getMinElevationMaximum happens here.
   */
  public void setMinElevation(double minElevation) {
    WelvavexSsiGnssJNI.ISatelliteMaskParameterMinElevationProxy_setMinElevation(swigCPtr, this, minElevation);
  }
}
