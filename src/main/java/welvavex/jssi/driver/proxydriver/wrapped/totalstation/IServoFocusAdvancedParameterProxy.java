/*
 * Base wrapper for native servo-focus parameters, holding the native address and an ownership
 * flag. getServoFocusParameterType reports which kind a parameter is. The static accessors ask the
 * native side for a typed view of a base parameter and return null for a zero address, or a
 * non-owning subclass proxy otherwise. Subclasses pass an upcast address to this constructor and
 * call this delete after freeing their own object.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class IServoFocusAdvancedParameterProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  /**
   * Protected, so instances come only from subclasses or from addresses returned by native calls.
   */
  protected IServoFocusAdvancedParameterProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IServoFocusAdvancedParameterProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clears the flag before the native delete, so a second call, or a subclass delete followed by
   * this one, frees nothing more.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        welvavex.jssi.driver.proxydriver.wrapped.totalstation.WelvavexSsiTotalStationJNI.delete_IServoFocusAdvancedParameterProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Example: when the native call returns 0, the result is null. A nonzero address becomes a
   * distance proxy with cMemoryOwn false, whose delete only zeroes addresses. A null argument is
   * sent as address 0.
   */
  public static IServoFocusAdvancedParameterDistanceMetersProxy getServoFocusAdvancedParameterDistanceMeters(IServoFocusAdvancedParameterProxy servoFocusParam) {
    long cPtr = welvavex.jssi.driver.proxydriver.wrapped.totalstation.WelvavexSsiTotalStationJNI.IServoFocusAdvancedParameterProxy_getServoFocusAdvancedParameterDistanceMeters(IServoFocusAdvancedParameterProxy.getCPtr(servoFocusParam), servoFocusParam);
    return (cPtr == 0) ? null : new IServoFocusAdvancedParameterDistanceMetersProxy(cPtr, false);
  }

  public static IServoFocusAdvancedParameterFocusModeProxy getServoFocusAdvancedParameterFocusMode(IServoFocusAdvancedParameterProxy servoFocusParam) {
    long cPtr = welvavex.jssi.driver.proxydriver.wrapped.totalstation.WelvavexSsiTotalStationJNI.IServoFocusAdvancedParameterProxy_getServoFocusAdvancedParameterFocusMode(IServoFocusAdvancedParameterProxy.getCPtr(servoFocusParam), servoFocusParam);
    return (cPtr == 0) ? null : new IServoFocusAdvancedParameterFocusModeProxy(cPtr, false);
  }

  public static IServoFocusAdvancedParameterPositionStepProxy getServoFocusAdvancedParameterPositionStep(IServoFocusAdvancedParameterProxy servoFocusParam) {
    long cPtr = welvavex.jssi.driver.proxydriver.wrapped.totalstation.WelvavexSsiTotalStationJNI.IServoFocusAdvancedParameterProxy_getServoFocusAdvancedParameterPositionStep(IServoFocusAdvancedParameterProxy.getCPtr(servoFocusParam), servoFocusParam);
    return (cPtr == 0) ? null : new IServoFocusAdvancedParameterPositionStepProxy(cPtr, false);
  }

  public ServoFocusParameterTypeProxy getServoFocusParameterType() {
    // ServoFocusParameterTypeProxy.swigToEnum maps the native integer to the Java type value.
    return ServoFocusParameterTypeProxy.swigToEnum(welvavex.jssi.driver.proxydriver.wrapped.totalstation.WelvavexSsiTotalStationJNI.IServoFocusAdvancedParameterProxy_getServoFocusParameterType(swigCPtr, this));
  }

  public boolean equals(Object obj) {
    if (obj instanceof IServoFocusAdvancedParameterProxy) {
      IServoFocusAdvancedParameterProxy other = (IServoFocusAdvancedParameterProxy) obj;
      return other.swigCPtr == this.swigCPtr;
    }
    return false;
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

}
