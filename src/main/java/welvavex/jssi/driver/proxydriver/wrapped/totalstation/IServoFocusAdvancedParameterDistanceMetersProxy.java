/*
 * Wraps a native servo-focus parameter holding a distance in meters, which is read and written as
 * a double through JNI. It extends the base parameter proxy, giving the base an upcast address
 * while keeping its own for the distance calls. delete frees the native object at most once, then
 * clears the base.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class IServoFocusAdvancedParameterDistanceMetersProxy extends IServoFocusAdvancedParameterProxy {
  private long swigCPtr;

  protected IServoFocusAdvancedParameterDistanceMetersProxy(long cPtr, boolean cMemoryOwn) {
    // The base keeps the upcast address, while the getter and setter here use swigCPtr, the
    // original address.
    super(welvavex.jssi.driver.proxydriver.wrapped.totalstation.WelvavexSsiTotalStationJNI.IServoFocusAdvancedParameterDistanceMetersProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IServoFocusAdvancedParameterDistanceMetersProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clears the shared ownership flag before the native delete, so super.delete then finds it
   * false.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        welvavex.jssi.driver.proxydriver.wrapped.totalstation.WelvavexSsiTotalStationJNI.delete_IServoFocusAdvancedParameterDistanceMetersProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public double getDistanceMeters() {
    return welvavex.jssi.driver.proxydriver.wrapped.totalstation.WelvavexSsiTotalStationJNI.IServoFocusAdvancedParameterDistanceMetersProxy_getDistanceMeters(swigCPtr, this);
  }

  /**
   * The value goes to the native side unchanged, with no range check on the Java side.
   */
  public void setDistanceMeters(double distance) {
    welvavex.jssi.driver.proxydriver.wrapped.totalstation.WelvavexSsiTotalStationJNI.IServoFocusAdvancedParameterDistanceMetersProxy_setDistanceMeters(swigCPtr, this, distance);
  }

  public boolean equals(Object obj) {
    if (obj instanceof IServoFocusAdvancedParameterDistanceMetersProxy) {
      IServoFocusAdvancedParameterDistanceMetersProxy other = (IServoFocusAdvancedParameterDistanceMetersProxy) obj;
      return other.swigCPtr == this.swigCPtr;
    }
    return false;
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

}
