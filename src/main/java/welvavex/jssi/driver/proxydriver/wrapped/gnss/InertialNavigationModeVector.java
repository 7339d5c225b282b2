/*
 * Wraps a native sequence of inertial navigation modes. add sends each mode's swigValue(), get
 * converts the stored int back with InertialNavigationModeProxy.swigToEnum, and size returns a
 * long. The public constructor creates an owned native sequence that delete() passes on once.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class InertialNavigationModeVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected InertialNavigationModeVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(InertialNavigationModeVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void add(InertialNavigationModeProxy x) {
    // A null x throws NullPointerException before the native call.
    WelvavexSsiGnssJNI.InertialNavigationModeVector_add(swigCPtr, this, x.swigValue());
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_InertialNavigationModeVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof InertialNavigationModeVector)
      equal = (((InertialNavigationModeVector)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public InertialNavigationModeProxy get(int i) {
    return InertialNavigationModeProxy.swigToEnum(WelvavexSsiGnssJNI.InertialNavigationModeVector_get(swigCPtr, this, i));
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  /**
   * The result is a long, so a loop bound must be narrowed to int before it is used with get(int).
   */
  public long size() {
    return WelvavexSsiGnssJNI.InertialNavigationModeVector_size(swigCPtr, this);
  }

  public InertialNavigationModeVector() {
    this(WelvavexSsiGnssJNI.new_InertialNavigationModeVector(), true);
  }

}
