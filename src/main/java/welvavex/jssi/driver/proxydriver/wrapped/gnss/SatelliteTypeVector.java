/*
 * Wraps a sequence of satellite types behind a long handle, using WelvavexSsiGnssJNI for every
 * operation. add writes a SatelliteTypeProxy as its integer value, and get rebuilds a
 * SatelliteTypeProxy from the integer at an index.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class SatelliteTypeVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected SatelliteTypeVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    // The ownership flag and handle are set together here, and afterwards only delete changes
    // them.
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SatelliteTypeVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void add(SatelliteTypeProxy x) {
    WelvavexSsiGnssJNI.SatelliteTypeVector_add(swigCPtr, this, x.swigValue());
  }

  public synchronized void delete() {
    // A 0 handle marks a wrapper that has already been deleted or was built with 0, so repeat
    // calls do nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_SatelliteTypeVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof SatelliteTypeVector)
      equal = (((SatelliteTypeVector)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public SatelliteTypeProxy get(int index) {
    return SatelliteTypeProxy.swigToEnum(WelvavexSsiGnssJNI.SatelliteTypeVector_get(swigCPtr, this, index));
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  public long size() {
    return WelvavexSsiGnssJNI.SatelliteTypeVector_size(swigCPtr, this);
  }

  public SatelliteTypeVector() {
    this(WelvavexSsiGnssJNI.new_SatelliteTypeVector(), true);
  }

}
