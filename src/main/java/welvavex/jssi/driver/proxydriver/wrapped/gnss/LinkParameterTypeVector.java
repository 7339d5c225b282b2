/*
 * Wraps a native vector of link parameter type enum values. Each element crosses the JNI boundary
 * as its int value and comes back through LinkParameterTypeProxy.swigToEnum. The instance holds
 * the native pointer and an ownership flag. delete(), called directly or from finalize(), frees
 * the native vector once when owned, then zeroes the pointer so later calls do nothing.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class LinkParameterTypeVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected LinkParameterTypeVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(LinkParameterTypeVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * delete() is synchronized and clears the ownership flag before the native free. A concurrent or
   * repeated call, including the one from finalize(), therefore frees the vector at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_LinkParameterTypeVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public LinkParameterTypeVector() {
    this(WelvavexSsiGnssJNI.new_LinkParameterTypeVector(), true);
  }

  public void add(LinkParameterTypeProxy x) {
    // x.swigValue() is evaluated before the native call, so a null element throws
    // NullPointerException in Java.
    WelvavexSsiGnssJNI.LinkParameterTypeVector_add(swigCPtr, this, x.swigValue());
  }

  public long size() {
    return WelvavexSsiGnssJNI.LinkParameterTypeVector_size(swigCPtr, this);
  }

  public LinkParameterTypeProxy get(int index) {
    return LinkParameterTypeProxy.swigToEnum(WelvavexSsiGnssJNI.LinkParameterTypeVector_get(swigCPtr, this, index));
  }

@Override
public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof LinkParameterTypeVector)
      equal = ((LinkParameterTypeVector)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

@Override
public int hashCode() {
  return (int) swigCPtr;
}

}
