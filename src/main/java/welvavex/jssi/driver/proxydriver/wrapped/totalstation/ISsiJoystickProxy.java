/*
 * Drives a native joystick interface. A caller checks or lists the supported turn types, creates a
 * turn object for one type, starts the joystick with that turn and later stops it, while
 * turning-state listeners report changes. The turning state can also be polled, and enum values
 * cross JNI as integers.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

import welvavex.jssi.driver.proxydriver.wrapped.ISsiInterfaceProxy;

public class ISsiJoystickProxy extends ISsiInterfaceProxy {
  private long swigCPtr;

  protected ISsiJoystickProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiTotalStationJNI.ISsiJoystickProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ISsiJoystickProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * A 0 pointer yields null. Otherwise the result is a non-owning wrapper over the joystick
   * interface.
   */
  public static ISsiJoystickProxy getSsiJoystick(ISsiInterfaceProxy pThis) {
    long cPtr = WelvavexSsiTotalStationJNI.ISsiJoystickProxy_getSsiJoystick(ISsiInterfaceProxy.getCPtr(pThis), pThis);
    return (cPtr == 0) ? null : new ISsiJoystickProxy(cPtr, false);
  }

  public boolean isTurnTypeSupported(JoystickTurnTypeProxy type) {
    return WelvavexSsiTotalStationJNI.ISsiJoystickProxy_isTurnTypeSupported(swigCPtr, this, type.swigValue());
  }

  public JoystickTurnTypeVector listSupportedTurnTypes() {
    return new JoystickTurnTypeVector(WelvavexSsiTotalStationJNI.ISsiJoystickProxy_listSupportedTurnTypes(swigCPtr, this), true);
  }

  public TurningStateProxy getTurningState() {
    return TurningStateProxy.swigToEnum(WelvavexSsiTotalStationJNI.ISsiJoystickProxy_getTurningState(swigCPtr, this));
  }

  /**
   * A null type throws NullPointerException before the native call. A 0 result gives null, and
   * otherwise an owning IJoystickTurnProxy whose delete frees the native turn.
   */
  public IJoystickTurnProxy createTurn(JoystickTurnTypeProxy type) {
    long cPtr = WelvavexSsiTotalStationJNI.ISsiJoystickProxy_createTurn(swigCPtr, this, type.swigValue());
    return (cPtr == 0) ? null : new IJoystickTurnProxy(cPtr, true);
  }

  /**
   * Both the turn's native pointer and the Java object are passed. A null turn goes as pointer 0.
   */
  public void startJoystick(IJoystickTurnProxy turn) {
    WelvavexSsiTotalStationJNI.ISsiJoystickProxy_startJoystick(swigCPtr, this, IJoystickTurnProxy.getCPtr(turn), turn);
  }

  public void stopJoystick() {
    WelvavexSsiTotalStationJNI.ISsiJoystickProxy_stopJoystick(swigCPtr, this);
  }

  public void addTurningStateChangedListener(ITurningStateChangedListenerProxy listener) {
    WelvavexSsiTotalStationJNI.ISsiJoystickProxy_addTurningStateChangedListener(swigCPtr, this, ITurningStateChangedListenerProxy.getCPtr(listener), listener);
  }

  public void removeTurningStateChangedListener(ITurningStateChangedListenerProxy listener) {
    WelvavexSsiTotalStationJNI.ISsiJoystickProxy_removeTurningStateChangedListener(swigCPtr, this, ITurningStateChangedListenerProxy.getCPtr(listener), listener);
  }

  /**
   * The flag is cleared before the native free and the pointer zeroed afterwards, so a later call
   * or finalize frees nothing twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_ISsiJoystickProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Equality and hashCode both rest on swigCPtr, so once delete zeroes it, any two deleted
   * wrappers of this class compare equal.
   */
  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ISsiJoystickProxy)
      equal = (((ISsiJoystickProxy)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  @Override
  public int hashCode() {
    return (int) this.swigCPtr;
  }

  public void finalize() {
    delete();
  }

}
