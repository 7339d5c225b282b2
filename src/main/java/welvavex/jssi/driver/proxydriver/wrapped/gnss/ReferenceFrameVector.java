/*
 * Wraps a sequence of reference frame values behind a long handle. Each ReferenceFrameProxy is
 * stored as its integer value and rebuilt when read. Calls go through WelvavexSsiGnssJNI, and the
 * no-argument constructor creates an owned sequence that delete or finalize releases once.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ReferenceFrameVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected ReferenceFrameVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ReferenceFrameVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void add(ReferenceFrameProxy x) {
    // Only the integer from swigValue is passed to the call, so a null x throws
    // NullPointerException here.
    WelvavexSsiGnssJNI.ReferenceFrameVector_add(swigCPtr, this, x.swigValue());
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ReferenceFrameVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ReferenceFrameVector)
      equal = (((ReferenceFrameVector)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public ReferenceFrameProxy get(int index) {
    // swigToEnum maps the stored integer back to a ReferenceFrameProxy.
    return ReferenceFrameProxy.swigToEnum(WelvavexSsiGnssJNI.ReferenceFrameVector_get(swigCPtr, this, index));
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  public long size() {
    return WelvavexSsiGnssJNI.ReferenceFrameVector_size(swigCPtr, this);
  }

  public ReferenceFrameVector() {
    this(WelvavexSsiGnssJNI.new_ReferenceFrameVector(), true);
  }

}
