/*
 * Java handle to a native list of RTX data-stream enums. add and get convert between the enum and
 * its integer value, and the public constructor creates a list this wrapper owns and later
 * releases.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class RTXDataStreamVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RTXDataStreamVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RTXDataStreamVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The ownership flag is cleared before the native delete, so even if that call throws, it is
   * never attempted again for this wrapper.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_RTXDataStreamVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public RTXDataStreamVector() {
    this(WelvavexSsiGnssJNI.new_RTXDataStreamVector(), true);
  }

  public void add(RTXDataStreamProxy x) {
    // A null x fails with NullPointerException before reaching native code.
    WelvavexSsiGnssJNI.RTXDataStreamVector_add(swigCPtr, this, x.swigValue());
  }

  public long size() {
    return WelvavexSsiGnssJNI.RTXDataStreamVector_size(swigCPtr, this);
  }

  public RTXDataStreamProxy get(int index) {
    return RTXDataStreamProxy.swigToEnum(WelvavexSsiGnssJNI.RTXDataStreamVector_get(swigCPtr, this, index));
  }

  public boolean equals(Object obj) {
    return obj instanceof RTXDataStreamVector && ((RTXDataStreamVector)obj).swigCPtr == swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public int hashCode() {
    // Truncates the 64-bit address to its low 32 bits; this is consistent with equals, since equal
    // addresses hash alike.
    return (int)swigCPtr;
  }

}
