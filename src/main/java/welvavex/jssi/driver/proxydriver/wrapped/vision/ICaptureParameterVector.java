/*
 * Wraps a native list of capture parameters. The no-argument constructor creates and owns a new
 * list, add appends an element by address, get returns non-owning element wrappers, and size
 * reports the count from native code.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class ICaptureParameterVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected ICaptureParameterVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ICaptureParameterVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Only the address and the wrapper of x cross to native code, and a null x sends address 0. The
   * ownership flag of x is not changed here.
   */
  public void add(ICaptureParameterProxy x) {
    WelvavexSsiVisionJNI.ICaptureParameterVector_add(swigCPtr, this, ICaptureParameterProxy.getCPtr(x), x);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiVisionJNI.delete_ICaptureParameterVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if ((obj instanceof ICaptureParameterVector))
      equal = ((ICaptureParameterVector)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Element wrappers do not own their native objects, so deleting one leaves the list's entry
   * alone. The Java side does no index check.
   */
  public ICaptureParameterProxy get(int index) {
    long cPtr = WelvavexSsiVisionJNI.ICaptureParameterVector_get(swigCPtr, this, index);
    return (cPtr == 0) ? null : new ICaptureParameterProxy(cPtr, false);
  }

  public int hashCode() {
    return (int)this.swigCPtr;
  }

  public long size() {
    return WelvavexSsiVisionJNI.ICaptureParameterVector_size(swigCPtr, this);
  }

  /**
   * Creates a new native list and owns it, so delete or finalize frees it.
   */
  public ICaptureParameterVector() {
    this(WelvavexSsiVisionJNI.new_ICaptureParameterVector(), true);
  }

}
