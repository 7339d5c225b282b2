/*
 * Wraps a native sensitivity radio configuration and maps RadioSensitivityModeProxy constants to
 * and from the ints the native calls use. Modes go out as swigValue() and come back through
 * swigToEnum. The supported modes arrive as a vector that the caller owns. Deletion frees this
 * level before the base.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class IRadioConfigurationSensitivityProxy extends IRadioConfigurationGnssProxy {
  private long swigCPtr;

  protected IRadioConfigurationSensitivityProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.IRadioConfigurationSensitivityProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IRadioConfigurationSensitivityProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_IRadioConfigurationSensitivityProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    return obj instanceof IRadioConfigurationSensitivityProxy && ((IRadioConfigurationSensitivityProxy)obj).swigCPtr == swigCPtr;
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public RadioSensitivityModeProxy getSensitivity() {
    return RadioSensitivityModeProxy.swigToEnum(WelvavexSsiGnssJNI.IRadioConfigurationSensitivityProxy_getSensitivity(swigCPtr, this));
  }

  public boolean isSensitivityModeSupported(RadioSensitivityModeProxy mode) {
    // swigValue() is called on mode before the native call, so a null mode throws
    // NullPointerException in Java.
    return WelvavexSsiGnssJNI.IRadioConfigurationSensitivityProxy_isSensitivityModeSupported(swigCPtr, this, mode.swigValue());
  }

  public RadioSensitivityModeVector listSupportedSensitivityModes() {
    // The vector wrapper is created with ownership true, so its own delete or finalize is what
    // releases the native list.
    return new RadioSensitivityModeVector(WelvavexSsiGnssJNI.IRadioConfigurationSensitivityProxy_listSupportedSensitivityModes(swigCPtr, this), true);
  }

  public void setSensitivity(RadioSensitivityModeProxy sensitivity) {
    WelvavexSsiGnssJNI.IRadioConfigurationSensitivityProxy_setSensitivity(swigCPtr, this, sensitivity.swigValue());
  }

}
