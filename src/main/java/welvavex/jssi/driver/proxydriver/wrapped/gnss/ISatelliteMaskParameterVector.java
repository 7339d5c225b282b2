/*
 * Wraps a native list of satellite mask parameters. The public constructor allocates and owns it,
 * add and get pass element pointers across JNI, and size reports the native count. Proxies
 * returned by get are built without ownership, so deleting them does not free the list's elements.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ISatelliteMaskParameterVector {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected ISatelliteMaskParameterVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ISatelliteMaskParameterVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void add(ISatelliteMaskParameterProxy x) {
    // A null x passes pointer 0 through getCPtr, and x itself is also passed so it stays reachable
    // during the call.
    WelvavexSsiGnssJNI.ISatelliteMaskParameterVector_add(swigCPtr, this, ISatelliteMaskParameterProxy.getCPtr(x), x);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ISatelliteMaskParameterVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    return (obj instanceof ISatelliteMaskParameterVector) && ((ISatelliteMaskParameterVector) obj).swigCPtr == swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public ISatelliteMaskParameterProxy get(int i) {
    long cPtr = WelvavexSsiGnssJNI.ISatelliteMaskParameterVector_get(swigCPtr, this, i);
    return (cPtr == 0) ? null : new ISatelliteMaskParameterProxy(cPtr, false);
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  public long size() {
    // The count comes back as a long, while get takes an int index.
    return WelvavexSsiGnssJNI.ISatelliteMaskParameterVector_size(swigCPtr, this);
  }

  public ISatelliteMaskParameterVector() {
    this(WelvavexSsiGnssJNI.new_ISatelliteMaskParameterVector(), true);
  }

}
