/*
 * Wraps a native list of connection parameters held through a raw handle. Elements are added by
 * native pointer and read back as non-owning wrappers, and delete frees the native list only when
 * this wrapper owns it.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class IConnectionParameterVector {
  protected boolean swigCMemOwn;

  private long swigCPtr;

  public IConnectionParameterVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IConnectionParameterVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void add(IConnectionParameterProxy x) {
    WelvavexSsiCommonJNI.IConnectionParameterVector_add(swigCPtr, this, IConnectionParameterProxy.getCPtr(x), x);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Ownership is cleared before the native delete, so a later delete or finalize skips freeing
      // again; the handle is zeroed either way.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_IConnectionParameterVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IConnectionParameterVector)
      equal = (((IConnectionParameterVector) obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public IConnectionParameterProxy get(int index) {
    long cPtr = WelvavexSsiCommonJNI.IConnectionParameterVector_get(swigCPtr, this, index);
    // A zero handle from the native side yields null; otherwise the wrapper is built with
    // ownership false.
    return (cPtr == 0) ? null : new IConnectionParameterProxy(cPtr, false);
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  public long size() {
    return WelvavexSsiCommonJNI.IConnectionParameterVector_size(swigCPtr, this);
  }

  /**
   * Allocates a new native list and marks this wrapper as its owner.
   */
  public IConnectionParameterVector() {
    this(WelvavexSsiCommonJNI.new_IConnectionParameterVector(), true);
  }

}
