/*
 * Wraps a native vector of NmeaDevicePortProxy enum values, passed in and out as int values and
 * converted back with swigToEnum. The wrapper from the public constructor owns the vector, and
 * delete() or finalize() releases it once.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class NmeaDevicePortVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected NmeaDevicePortVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NmeaDevicePortVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_NmeaDevicePortVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public NmeaDevicePortVector() {
    this(WelvavexSsiGnssJNI.new_NmeaDevicePortVector(), true);
  }

  public void add(NmeaDevicePortProxy x) {
    WelvavexSsiGnssJNI.NmeaDevicePortVector_add(swigCPtr, this, x.swigValue());
  }

  public long size() {
    return WelvavexSsiGnssJNI.NmeaDevicePortVector_size(swigCPtr, this);
  }

  public NmeaDevicePortProxy get(int index) {
    return NmeaDevicePortProxy.swigToEnum(WelvavexSsiGnssJNI.NmeaDevicePortVector_get(swigCPtr, this, index));
  }

@Override
public boolean equals(Object obj) {
    boolean equal = false;
    // Two wrappers are equal only when they hold the same native pointer, so equality reflects
    // identity of the native vector rather than equal contents.
    if (obj instanceof NmeaDevicePortVector)
      equal = ((NmeaDevicePortVector)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

@Override
public int hashCode() {
  return (int) swigCPtr;
}

}
