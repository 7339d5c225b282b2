/*
 * Wraps an update object built from one ReferenceStationProxy and held behind a long handle;
 * getReferenceStation reads the station back. The constructor creates the update as owned, and
 * delete or finalize releases it once.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ReferenceStationUpdateProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected ReferenceStationUpdateProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ReferenceStationUpdateProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ReferenceStationUpdateProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ReferenceStationUpdateProxy)
      equal = (((ReferenceStationUpdateProxy)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public ReferenceStationProxy getReferenceStation() {
    // Each call builds a fresh owning wrapper over the returned handle. Two calls therefore give
    // distinct wrapper objects, which compare equal only if their handles match.
    return new ReferenceStationProxy(WelvavexSsiGnssJNI.ReferenceStationUpdateProxy_getReferenceStation(swigCPtr, this), true);
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  public ReferenceStationUpdateProxy(ReferenceStationProxy station) {
    this(WelvavexSsiGnssJNI.new_ReferenceStationUpdateProxy(ReferenceStationProxy.getCPtr(station), station), true);
  }

}
