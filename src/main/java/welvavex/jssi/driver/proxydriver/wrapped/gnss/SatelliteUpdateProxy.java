/*
 * Wraps an update built from a SatelliteContainerProxy and held behind a long handle;
 * getSatelliteContainer reads the container back. The constructor owns the new handle, and delete
 * or finalize releases it once.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class SatelliteUpdateProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected SatelliteUpdateProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SatelliteUpdateProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_SatelliteUpdateProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof SatelliteUpdateProxy)
      equal = (((SatelliteUpdateProxy)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public SatelliteContainerProxy getSatelliteContainer() {
    long cPtr = WelvavexSsiGnssJNI.SatelliteUpdateProxy_getSatelliteContainer(swigCPtr, this);
    // A 0 handle gives null. Otherwise the container wrapper is non-owning, so deleting it does
    // not release the container.
    return (cPtr == 0) ? null : new SatelliteContainerProxy(cPtr, false);
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  public SatelliteUpdateProxy(SatelliteContainerProxy satContainer) {
    // A null satContainer is sent as handle 0.
    this(WelvavexSsiGnssJNI.new_SatelliteUpdateProxy(SatelliteContainerProxy.getCPtr(satContainer), satContainer), true);
  }

}
