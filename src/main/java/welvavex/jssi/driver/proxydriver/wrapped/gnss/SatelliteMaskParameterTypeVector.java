/*
 * Wraps a sequence of satellite mask parameter types behind a long handle. Each
 * SatelliteMaskParameterTypeProxy is stored as its integer value through WelvavexSsiGnssJNI and
 * turned back into a proxy when read. size returns a long count, while get takes an int index.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class SatelliteMaskParameterTypeVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected SatelliteMaskParameterTypeVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SatelliteMaskParameterTypeVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void add(SatelliteMaskParameterTypeProxy x) {
    // Passing x.swigValue() means x must not be null; a null x throws NullPointerException before
    // the call.
    WelvavexSsiGnssJNI.SatelliteMaskParameterTypeVector_add(swigCPtr, this, x.swigValue());
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_SatelliteMaskParameterTypeVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof SatelliteMaskParameterTypeVector)
      equal = (((SatelliteMaskParameterTypeVector)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public SatelliteMaskParameterTypeProxy get(int index) {
    // swigToEnum converts the integer read at index back into a SatelliteMaskParameterTypeProxy.
    return SatelliteMaskParameterTypeProxy.swigToEnum(WelvavexSsiGnssJNI.SatelliteMaskParameterTypeVector_get(swigCPtr, this, index));
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  public long size() {
    return WelvavexSsiGnssJNI.SatelliteMaskParameterTypeVector_size(swigCPtr, this);
  }

  public SatelliteMaskParameterTypeVector() {
    this(WelvavexSsiGnssJNI.new_SatelliteMaskParameterTypeVector(), true);
  }

}
