/*
 * Java handle to a native list of positioning parameter types. add stores each enum as its integer
 * value, get converts the stored integer back with swigToEnum, and the list is released only if
 * this handle created it.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class PositioningParameterTypeVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected PositioningParameterTypeVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PositioningParameterTypeVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The flag is cleared before the native delete and the pointer is zeroed after it, so repeat
   * calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_PositioningParameterTypeVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public PositioningParameterTypeVector() {
    this(WelvavexSsiGnssJNI.new_PositioningParameterTypeVector(), true);
  }

  public void add(PositioningParameterTypeProxy x) {
    // A null x throws NullPointerException in Java before any native call.
    WelvavexSsiGnssJNI.PositioningParameterTypeVector_add(swigCPtr, this, x.swigValue());
  }

  public long size() {
    return WelvavexSsiGnssJNI.PositioningParameterTypeVector_size(swigCPtr, this);
  }

  public PositioningParameterTypeProxy get(int index) {
    return PositioningParameterTypeProxy.swigToEnum(WelvavexSsiGnssJNI.PositioningParameterTypeVector_get(swigCPtr, this, index));
  }

  public boolean equals(Object obj) {
    return obj instanceof PositioningParameterTypeVector && ((PositioningParameterTypeVector)obj).swigCPtr == swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public int hashCode() {
    // Keeps only the low 32 bits of the address, so 0x100000010L hashes to 16. Distinct addresses
    // can collide, but equals still compares the full long.
    return (int)swigCPtr;
  }

}
