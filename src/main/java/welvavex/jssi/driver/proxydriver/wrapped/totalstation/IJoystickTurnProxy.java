/*
 * Base proxy for a native joystick turn: it holds the pointer and the ownership flag that
 * subclasses also use. Its two static methods ask the native side to view a turn as its preset or
 * variable direction kind, and getJoystickTurnType returns the kind as an enum.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class IJoystickTurnProxy {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected IJoystickTurnProxy(long swigCPtr, boolean swigCMemOwn) {
    this.swigCMemOwn = swigCMemOwn;
    this.swigCPtr = swigCPtr;
  }

  /**
   * Null maps to 0, which the static getters pass on unchanged.
   */
  protected static long getCPtr(IJoystickTurnProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static IJoystickTurnPresetDirectionProxy getJoystickTurnPresetDirection(IJoystickTurnProxy turn) {
    long cPtr = WelvavexSsiTotalStationJNI.IJoystickTurnProxy_getJoystickTurnPresetDirection(getCPtr(turn), turn);
    // A zero result maps to null; otherwise the new proxy does not own the pointer, so deleting or
    // finalizing it never calls the native delete.
    return (cPtr == 0) ? null : new IJoystickTurnPresetDirectionProxy(cPtr, false);
  }

  public static IJoystickTurnVariableDirectionProxy getJoystickTurnVariableDirection(IJoystickTurnProxy turn) {
    long cPtr = WelvavexSsiTotalStationJNI.IJoystickTurnProxy_getJoystickTurnVariableDirection(getCPtr(turn), turn);
    return (cPtr == 0) ? null : new IJoystickTurnVariableDirectionProxy(cPtr, false);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_IJoystickTurnProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(Object obj) {
    return ((obj instanceof IJoystickTurnProxy)
            && (((IJoystickTurnProxy) obj).swigCPtr == swigCPtr));
  }

  @Override
  protected void finalize() {
    delete();
  }

  public JoystickTurnTypeProxy getJoystickTurnType() {
    return JoystickTurnTypeProxy.swigToEnum(WelvavexSsiTotalStationJNI.IJoystickTurnProxy_getJoystickTurnType(swigCPtr, this));
  }

  @Override
  public int hashCode() {
    return (int) swigCPtr;
  }

}
