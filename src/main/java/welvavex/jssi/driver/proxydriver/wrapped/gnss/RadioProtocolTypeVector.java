/*
 * Java handle to a native list of radio protocol types. Each enum is stored as its integer value,
 * and get rebuilds the enum with swigToEnum. The list is released by delete or finalize only if
 * this wrapper created it.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class RadioProtocolTypeVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RadioProtocolTypeVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RadioProtocolTypeVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Zeroing the pointer after the first call makes delete safe to repeat and makes finalize a
   * no-op.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_RadioProtocolTypeVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public RadioProtocolTypeVector() {
    this(WelvavexSsiGnssJNI.new_RadioProtocolTypeVector(), true);
  }

  public void add(RadioProtocolTypeProxy x) {
    WelvavexSsiGnssJNI.RadioProtocolTypeVector_add(swigCPtr, this, x.swigValue());
  }

  public long size() {
    // Returned as a long, while get accepts an int index.
    return WelvavexSsiGnssJNI.RadioProtocolTypeVector_size(swigCPtr, this);
  }

  public RadioProtocolTypeProxy get(int index) {
    return RadioProtocolTypeProxy.swigToEnum(WelvavexSsiGnssJNI.RadioProtocolTypeVector_get(swigCPtr, this, index));
  }

  public boolean equals(Object obj) {
    // Compares native addresses, not contents, so two distinct lists with equal items are unequal.
    return obj instanceof RadioProtocolTypeVector && ((RadioProtocolTypeVector)obj).swigCPtr == swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

}
