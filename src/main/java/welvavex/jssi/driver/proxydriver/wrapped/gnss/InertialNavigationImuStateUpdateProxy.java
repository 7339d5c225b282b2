/*
 * Wraps a native update that carries a motion sensor state. The state crosses the JNI boundary as
 * an int: the constructor sends value.swigValue(), and getInertialNavigationImuState turns the
 * returned int back into a MotionSensorStateProxy with swigToEnum. Both public constructors create
 * an owned native object that delete() passes on for destruction.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class InertialNavigationImuStateUpdateProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected InertialNavigationImuStateUpdateProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(InertialNavigationImuStateUpdateProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_InertialNavigationImuStateUpdateProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof InertialNavigationImuStateUpdateProxy)
      equal = (((InertialNavigationImuStateUpdateProxy)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public MotionSensorStateProxy getInertialNavigationImuState() {
    return MotionSensorStateProxy.swigToEnum(WelvavexSsiGnssJNI.InertialNavigationImuStateUpdateProxy_getInertialNavigationImuState(swigCPtr, this));
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public InertialNavigationImuStateUpdateProxy(MotionSensorStateProxy value) {
    // A null value throws NullPointerException here, before any native object is created.
    this(WelvavexSsiGnssJNI.new_InertialNavigationImuStateUpdateProxy__SWIG_0(value.swigValue()), true);
  }

  /**
   * A null other sends pointer 0 to the copy.
   */
  public InertialNavigationImuStateUpdateProxy(InertialNavigationImuStateUpdateProxy other) {
    this(WelvavexSsiGnssJNI.new_InertialNavigationImuStateUpdateProxy__SWIG_1(InertialNavigationImuStateUpdateProxy.getCPtr(other), other), true);
  }

}
