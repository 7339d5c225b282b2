/*
 * Wraps a native update that carries one IMU data record. An instance is built from an
 * InertialNavigationImuDataProxy or copied from another update, and each way creates an owned
 * native object. getInertialNavigationImuData returns the record as a fresh owning wrapper, so
 * each result holds its own native object until deleted.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class InertialNavigationImuDataUpdateProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected InertialNavigationImuDataUpdateProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(InertialNavigationImuDataUpdateProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_InertialNavigationImuDataUpdateProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof InertialNavigationImuDataUpdateProxy)
      equal = (((InertialNavigationImuDataUpdateProxy)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Each call builds a new wrapper with ownership set to true. Two calls give two objects, which
   * are equal only if the native side returns the same pointer.
   */
  public InertialNavigationImuDataProxy getInertialNavigationImuData() {
    return new InertialNavigationImuDataProxy(WelvavexSsiGnssJNI.InertialNavigationImuDataUpdateProxy_getInertialNavigationImuData(swigCPtr, this), true);
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  /**
   * A null value sends pointer 0.
   */
  public InertialNavigationImuDataUpdateProxy(InertialNavigationImuDataProxy value) {
    this(WelvavexSsiGnssJNI.new_InertialNavigationImuDataUpdateProxy__SWIG_0(InertialNavigationImuDataProxy.getCPtr(value), value), true);
  }

  public InertialNavigationImuDataUpdateProxy(InertialNavigationImuDataUpdateProxy other) {
    this(WelvavexSsiGnssJNI.new_InertialNavigationImuDataUpdateProxy__SWIG_1(InertialNavigationImuDataUpdateProxy.getCPtr(other), other), true);
  }

}
