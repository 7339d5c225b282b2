/*
 * Java handle to a native list of position-rate enums, stored as integers via swigValue and read
 * back via swigToEnum. The public constructor makes an owning list, which delete or finalize
 * releases.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class PositioningRateVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected PositioningRateVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PositioningRateVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * After the first call the pointer is 0, so a later finalize skips the native delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_PositioningRateVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public PositioningRateVector() {
    this(WelvavexSsiGnssJNI.new_PositioningRateVector(), true);
  }

  public void add(PositionRateProxy x) {
    WelvavexSsiGnssJNI.PositioningRateVector_add(swigCPtr, this, x.swigValue());
  }

  /**
   * size returns a long while get takes an int index, so callers must narrow when iterating.
   */
  public long size() {
    return WelvavexSsiGnssJNI.PositioningRateVector_size(swigCPtr, this);
  }

  public PositionRateProxy get(int index) {
    return PositionRateProxy.swigToEnum(WelvavexSsiGnssJNI.PositioningRateVector_get(swigCPtr, this, index));
  }

  public boolean equals(Object obj) {
    // Identity is the native address, not list contents: two lists holding equal items are
    // unequal.
    return obj instanceof PositioningRateVector && ((PositioningRateVector)obj).swigCPtr == swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

}
