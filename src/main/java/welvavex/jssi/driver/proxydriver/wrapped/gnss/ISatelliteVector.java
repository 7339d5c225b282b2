/*
 * Wraps a native list of satellites. The public constructor creates and owns it, add passes an
 * element's pointer over JNI, and get returns non-owning ISatelliteProxy views that a caller can
 * clone to hold an owned object.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ISatelliteVector {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected ISatelliteVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ISatelliteVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void add(ISatelliteProxy x) {
    WelvavexSsiGnssJNI.ISatelliteVector_add(swigCPtr, this, ISatelliteProxy.getCPtr(x), x);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ISatelliteVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    return (obj instanceof ISatelliteVector) && ((ISatelliteVector) obj).swigCPtr == swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public ISatelliteProxy get(int i) {
    long cPtr = WelvavexSsiGnssJNI.ISatelliteVector_get(swigCPtr, this, i);
    // A native 0 becomes null. Deleting the returned view never frees the list's element, because
    // the view is built with ownership false.
    return (cPtr == 0) ? null : new ISatelliteProxy(cPtr, false);
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  public long size() {
    return WelvavexSsiGnssJNI.ISatelliteVector_size(swigCPtr, this);
  }

  public ISatelliteVector() {
    this(WelvavexSsiGnssJNI.new_ISatelliteVector(), true);
  }

}
