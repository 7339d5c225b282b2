/*
 * Views a native variable-direction joystick turn as an IJoystickTurnProxy subtype with separate
 * horizontal and vertical speeds. Each speed is read or written on the native side using the raw
 * pointer kept here, while the parent holds the upcast one. delete clears the shared ownership
 * flag before calling the parent, so at most one native delete runs.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class IJoystickTurnVariableDirectionProxy extends IJoystickTurnProxy {
  private long swigCPtr;

  protected IJoystickTurnVariableDirectionProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiTotalStationJNI.IJoystickTurnVariableDirectionProxy_SWIGUpcast(cPtr), cMemoryOwn);
    // Stored after super returns because the parent constructor only receives the upcast pointer.
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IJoystickTurnVariableDirectionProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_IJoystickTurnVariableDirectionProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public boolean equals(Object obj) {
    // Only an instance of this type with the same raw pointer counts as equal.
    return ((obj instanceof IJoystickTurnVariableDirectionProxy)
            && (((IJoystickTurnVariableDirectionProxy) obj).swigCPtr == swigCPtr));
  }

  @Override
  protected void finalize() {
    delete();
  }

  public double getHorizontalSpeed() {
    return WelvavexSsiTotalStationJNI.IJoystickTurnVariableDirectionProxy_getHorizontalSpeed(swigCPtr, this);
  }

  public double getMaximumSpeed() {
    return WelvavexSsiTotalStationJNI.IJoystickTurnVariableDirectionProxy_getMaximumSpeed(swigCPtr, this);
  }

  public double getVerticalSpeed() {
    return WelvavexSsiTotalStationJNI.IJoystickTurnVariableDirectionProxy_getVerticalSpeed(swigCPtr, this);
  }

  @Override
  public int hashCode() {
    return (int) swigCPtr;
  }

  public void setHorizontalSpeed(double speed) {
    WelvavexSsiTotalStationJNI.IJoystickTurnVariableDirectionProxy_setHorizontalSpeed(swigCPtr, this, speed);
  }

  public void setVerticalSpeed(double speed) {
    WelvavexSsiTotalStationJNI.IJoystickTurnVariableDirectionProxy_setVerticalSpeed(swigCPtr, this, speed);
  }

}
