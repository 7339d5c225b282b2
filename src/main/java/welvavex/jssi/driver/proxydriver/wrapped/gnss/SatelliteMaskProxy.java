/*
 * Wraps a satellite mask behind a long handle. addParameter passes an
 * ISatelliteMaskParameterProxy's handle to WelvavexSsiGnssJNI, and getParameters returns an
 * ISatelliteMaskParameterVector. The public constructor takes ownership, and delete releases the
 * handle once.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class SatelliteMaskProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected SatelliteMaskProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SatelliteMaskProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void addParameter(ISatelliteMaskParameterProxy param) {
    // A null param reaches the call as handle 0, since getCPtr maps null to 0.
    WelvavexSsiGnssJNI.SatelliteMaskProxy_addParameter(swigCPtr, this, ISatelliteMaskParameterProxy.getCPtr(param), param);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_SatelliteMaskProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof SatelliteMaskProxy)
      equal = (((SatelliteMaskProxy)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public ISatelliteMaskParameterVector getParameters() {
    // The vector wrapper is non-owning, so its delete leaves the underlying handle unreleased.
    return new ISatelliteMaskParameterVector(WelvavexSsiGnssJNI.SatelliteMaskProxy_getParameters(swigCPtr, this), false);
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  public SatelliteMaskProxy() {
    this(WelvavexSsiGnssJNI.new_SatelliteMaskProxy(), true);
  }

}
