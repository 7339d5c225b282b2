/*
 * Wraps a native growable list of RTK features. A vector created with new owns its native storage,
 * add passes each element's pointer in, and get hands elements back as wrappers. delete or
 * finalize releases the storage once.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class IRTKFeatureVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected IRTKFeatureVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IRTKFeatureVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * A null value is passed to native as pointer 0 through getCPtr.
   */
  public void add(IRTKFeatureProxy value) {
    WelvavexSsiGnssJNI.IRTKFeatureVector_add(swigCPtr, this, IRTKFeatureProxy.getCPtr(value), value);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_IRTKFeatureVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object o) {
    return o instanceof IRTKFeatureVector && ((IRTKFeatureVector) o).swigCPtr == swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Elements come back with ownership false, so deleting the returned wrapper never frees the
   * element. A zero pointer becomes null.
   */
  public IRTKFeatureProxy get(int index) {
    long cPtr = WelvavexSsiGnssJNI.IRTKFeatureVector_get(swigCPtr, this, index);
    return (cPtr == 0) ? null : new IRTKFeatureProxy(cPtr, false);
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  public long size() {
    return WelvavexSsiGnssJNI.IRTKFeatureVector_size(swigCPtr, this);
  }

  /**
   * The public constructor creates the native vector and owns it (true), unlike the protected
   * constructor that wraps an existing pointer.
   */
  public IRTKFeatureVector() {
    this(WelvavexSsiGnssJNI.new_IRTKFeatureVector(), true);
  }

}
