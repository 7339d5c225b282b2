/*
 * Wraps a satellite container behind a long handle. The container is created empty, from an
 * ISatelliteVector, or from another container, and each constructor takes ownership of the new
 * handle. getSatellites exposes the contents as an ISatelliteVector through WelvavexSsiGnssJNI.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class SatelliteContainerProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected SatelliteContainerProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SatelliteContainerProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_SatelliteContainerProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof SatelliteContainerProxy)
      equal = (((SatelliteContainerProxy)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public ISatelliteVector getSatellites() {
    // Unlike the constructors, this passes ownership as false, so delete on the returned vector
    // only zeroes its handle and never calls the release function.
    return new ISatelliteVector(WelvavexSsiGnssJNI.SatelliteContainerProxy_getSatellites(swigCPtr, this), false);
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  public SatelliteContainerProxy() {
    this(WelvavexSsiGnssJNI.new_SatelliteContainerProxy__SWIG_0(), true);
  }

  public SatelliteContainerProxy(ISatelliteVector satellites) {
    // A null satellites argument becomes handle 0 through getCPtr.
    this(WelvavexSsiGnssJNI.new_SatelliteContainerProxy__SWIG_1(ISatelliteVector.getCPtr(satellites), satellites), true);
  }

  public SatelliteContainerProxy(SatelliteContainerProxy cls) {
    this(WelvavexSsiGnssJNI.new_SatelliteContainerProxy__SWIG_2(getCPtr(cls), cls), true);
  }

}
