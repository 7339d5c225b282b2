/*
 * Views a native preset-direction joystick turn as a subtype of IJoystickTurnProxy. The
 * constructor passes an upcast pointer to the parent and keeps the raw pointer here, and every
 * getter and setter calls the native side with that raw pointer. Preset values cross as enum
 * integers via swigToEnum and swigValue.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class IJoystickTurnPresetDirectionProxy extends IJoystickTurnProxy {
  /**
   * Separate from the parent's private pointer; the parent holds the upcast form of the same
   * object.
   */
  private long swigCPtr;

  protected IJoystickTurnPresetDirectionProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiTotalStationJNI.IJoystickTurnPresetDirectionProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IJoystickTurnPresetDirectionProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_IJoystickTurnPresetDirectionProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Ownership was cleared above, so the parent's delete only zeroes its own pointer; if
    // ownership was true at the start, exactly one native delete runs.
    super.delete();
  }

  @Override
  public boolean equals(Object obj) {
    return ((obj instanceof IJoystickTurnPresetDirectionProxy)
            && (((IJoystickTurnPresetDirectionProxy) obj).swigCPtr == swigCPtr));
  }

  @Override
  protected void finalize() {
    delete();
  }

  public DirectionPresetProxy getDirectionPreset() {
    return DirectionPresetProxy.swigToEnum(WelvavexSsiTotalStationJNI.IJoystickTurnPresetDirectionProxy_getDirectionPreset(swigCPtr, this));
  }

  public double getMaximumSpeed() {
    return WelvavexSsiTotalStationJNI.IJoystickTurnPresetDirectionProxy_getMaximumSpeed(swigCPtr, this);
  }

  public double getSpeed() {
    return WelvavexSsiTotalStationJNI.IJoystickTurnPresetDirectionProxy_getSpeed(swigCPtr, this);
  }

  @Override
  public int hashCode() {
    return (int) swigCPtr;
  }

  public void setDirectionPreset(DirectionPresetProxy preset) {
    WelvavexSsiTotalStationJNI.IJoystickTurnPresetDirectionProxy_setDirectionPreset(swigCPtr, this, preset.swigValue());
  }

  public void setSpeed(double speed) {
    WelvavexSsiTotalStationJNI.IJoystickTurnPresetDirectionProxy_setSpeed(swigCPtr, this, speed);
  }

}
