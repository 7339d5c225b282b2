/*
 * Exposes the settings of a native external radio link as getter and setter pairs, each a single
 * JNI call carrying this object's pointer and the object itself. It sits two levels below
 * ILinkParameterProxy, so its constructor and delete chain through
 * ILinkParameterRadioSettingsProxy. Each level keeps its own upcast pointer in a private field,
 * while the ownership flag lives once in the base.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ILinkParameterExternalRadioSettingsProxy extends ILinkParameterRadioSettingsProxy {
  private transient long swigCPtr;

  protected ILinkParameterExternalRadioSettingsProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.ILinkParameterExternalRadioSettingsProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ILinkParameterExternalRadioSettingsProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Delete runs three levels deep. This level frees the native object if it owns it and clears the
   * shared ownership flag, so the radio-settings and base levels only zero their pointers.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ILinkParameterExternalRadioSettingsProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public int hashCode() {
     return (int)swigCPtr;
  }

  public boolean equals(Object obj) {
      return ((obj instanceof ILinkParameterExternalRadioSettingsProxy) && (((ILinkParameterExternalRadioSettingsProxy) obj).swigCPtr == this.swigCPtr));
  }

  public void setPort(int port) {
    WelvavexSsiGnssJNI.ILinkParameterExternalRadioSettingsProxy_setPort(swigCPtr, this, port);
  }

  public int getPort() {
    return WelvavexSsiGnssJNI.ILinkParameterExternalRadioSettingsProxy_getPort(swigCPtr, this);
  }

  public void setBaudRate(int baudRate) {
    WelvavexSsiGnssJNI.ILinkParameterExternalRadioSettingsProxy_setBaudRate(swigCPtr, this, baudRate);
  }

  public int getBaudRate() {
    return WelvavexSsiGnssJNI.ILinkParameterExternalRadioSettingsProxy_getBaudRate(swigCPtr, this);
  }

  public void setDataBits(int dataBits) {
    WelvavexSsiGnssJNI.ILinkParameterExternalRadioSettingsProxy_setDataBits(swigCPtr, this, dataBits);
  }

  public int getDataBits() {
    return WelvavexSsiGnssJNI.ILinkParameterExternalRadioSettingsProxy_getDataBits(swigCPtr, this);
  }

  public void setStopBits(int stopBits) {
    WelvavexSsiGnssJNI.ILinkParameterExternalRadioSettingsProxy_setStopBits(swigCPtr, this, stopBits);
  }

  public int getStopBits() {
    return WelvavexSsiGnssJNI.ILinkParameterExternalRadioSettingsProxy_getStopBits(swigCPtr, this);
  }

  /**
   * Parity is converted to its int value before the JNI call, so a null parity throws
   * NullPointerException in Java before native code is reached.
   */
  public void setParity(ParityProxy parity) {
    WelvavexSsiGnssJNI.ILinkParameterExternalRadioSettingsProxy_setParity(swigCPtr, this, parity.swigValue());
  }

  /**
   * The native int is mapped back to a ParityProxy constant through swigToEnum.
   */
  public ParityProxy getParity() {
    return ParityProxy.swigToEnum(WelvavexSsiGnssJNI.ILinkParameterExternalRadioSettingsProxy_getParity(swigCPtr, this));
  }

}
