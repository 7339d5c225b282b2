/*
 * Holds a native record of pitch, roll, tilt, tilt distance, tilt X, tilt Y and yaw, each read
 * back through its own getter that passes this object's pointer to WelvavexSsiGnssJNI. Every
 * public constructor builds a new native record and marks it owned, so delete() or finalize()
 * passes it on for destruction. The protected constructor wraps an existing pointer with whatever
 * ownership the caller states.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class InertialNavigationImuDataProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected InertialNavigationImuDataProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(InertialNavigationImuDataProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public double GetPitch() {
    return WelvavexSsiGnssJNI.InertialNavigationImuDataProxy_GetPitch(swigCPtr, this);
  }

  public double GetRoll() {
    return WelvavexSsiGnssJNI.InertialNavigationImuDataProxy_GetRoll(swigCPtr, this);
  }

  public double GetTilt() {
    return WelvavexSsiGnssJNI.InertialNavigationImuDataProxy_GetTilt(swigCPtr, this);
  }

  public double GetTiltDistance() {
    return WelvavexSsiGnssJNI.InertialNavigationImuDataProxy_GetTiltDistance(swigCPtr, this);
  }

  public double GetTiltX() {
    return WelvavexSsiGnssJNI.InertialNavigationImuDataProxy_GetTiltX(swigCPtr, this);
  }

  public double GetTiltY() {
    return WelvavexSsiGnssJNI.InertialNavigationImuDataProxy_GetTiltY(swigCPtr, this);
  }

  public double GetYaw() {
    return WelvavexSsiGnssJNI.InertialNavigationImuDataProxy_GetYaw(swigCPtr, this);
  }

  /**
   * This is synchronized so that two threads, such as a caller and the finalizer, cannot both see
   * the ownership flag set.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_InertialNavigationImuDataProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof InertialNavigationImuDataProxy)
      equal = (((InertialNavigationImuDataProxy)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  /**
   * Creates a native record without passing any values.
   */
  public InertialNavigationImuDataProxy() {
    this(WelvavexSsiGnssJNI.new_InertialNavigationImuDataProxy__SWIG_0(), true);
  }

  /**
   * Arguments reach the native constructor in exactly this order. Swapping tilt and tiltDistance
   * would still compile, so call sites must keep the order.
   */
  public InertialNavigationImuDataProxy(double pitch, double roll, double tilt, double tiltDistance, double tiltX, double tiltY, double yaw) {
    this(WelvavexSsiGnssJNI.new_InertialNavigationImuDataProxy__SWIG_1(pitch, roll, tilt, tiltDistance, tiltX, tiltY, yaw), true);
  }

  /**
   * Copies from other's native record; a null other sends pointer 0.
   */
  public InertialNavigationImuDataProxy(InertialNavigationImuDataProxy other) {
    this(WelvavexSsiGnssJNI.new_InertialNavigationImuDataProxy__SWIG_2(InertialNavigationImuDataProxy.getCPtr(other), other), true);
  }

}
