package welvavex.jssi.driver.proxydriver.wrapped.gnss;

/**
 * Provides methods to modify bluetooth modem specific parameter.
 */
public class ILinkParameterBluetoothModemSettingsProxy extends ILinkParameterProxy {
  private long swigCPtr;

  protected ILinkParameterBluetoothModemSettingsProxy(long cPtr, boolean cMemoryOwn) {
    // The base link parameter proxy receives the upcast pointer.
    super(WelvavexSsiGnssJNI.ILinkParameterBluetoothModemSettingsProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ILinkParameterBluetoothModemSettingsProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    // This block runs once; ownership is cleared before the native delete so memory is never freed
    // twice.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ILinkParameterBluetoothModemSettingsProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The base proxy is deleted even when this one did not own the memory.
    super.delete();
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ILinkParameterBluetoothModemSettingsProxy)
      equal = ((ILinkParameterBluetoothModemSettingsProxy) obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Gets the bluetooth address to be used for the connection.
   * 
   * @return The bluetooth address, an empty String if no bluetooth
   *         address is set. The bluetooth address is in a format of "BA:05:CC:6F:00:00"
   * @throws UnsupportedOperationException if the underlying instrument does not
   *         support this operation.
   */
  public String getBluetoothAddress() {
    // Per the contract, an empty string means no address is set.
    String result = WelvavexSsiGnssJNI.ILinkParameterBluetoothModemSettingsProxy_getBluetoothAddress(swigCPtr, this);
    return result;
  }

  /**
   * Gets the pin to login to the bluetooth manager access server.
   * The pin is used to authenticate the user.
   * This is an optional parameter.
   * 
   * @return The bluetooth pin. An empty String is returned if no pin
   *         is set.
   * @throws UnsupportedOperationException Raised if underlying
   *         instrument does not support this operation.
   */
  public String getBluetoothPin() {
    // An empty string means no bluetooth pin is set.
    String result = WelvavexSsiGnssJNI.ILinkParameterBluetoothModemSettingsProxy_getBluetoothPin(swigCPtr, this);
    return result;
  }

  /**
   * Gets the pin to login to the modem.
   * The pin is used to authenticate the user.
   * This is an optional parameter.
   * 
   * @return The modem pin. An empty String is returned if no pin is
   *         set.
   * @throws UnsupportedOperationException Raised if underlying
   *         instrument does not support this operation.
   */
  public String getModemPin() {
    // An empty string means no modem pin is set.
    String result = WelvavexSsiGnssJNI.ILinkParameterBluetoothModemSettingsProxy_getModemPin(swigCPtr, this);
    return result;
  }

  public int hashCode() {
    // The hash matches equals, which compares pointers.
    return (int) swigCPtr;
  }

  /**
   * Loads the compatible bluetooth devices.
   * 
   * @return List of available bluetooth devices.
   * 
   * @throws UnsupportedOperationException Raised if underlying
   *         instrument does not support this operation.
   * @throws SensorException Raised if receiver is not connected
   *         or an unexpected failure happens.
   */
  public BluetoothDeviceListContainerProxy loadBluetoothDevices() {
    // The container is wrapped without ownership, so deleting it never frees the native list.
    BluetoothDeviceListContainerProxy result = new BluetoothDeviceListContainerProxy(WelvavexSsiGnssJNI.ILinkParameterBluetoothModemSettingsProxy_loadBluetoothDevices(swigCPtr, this), false);
    return result;
  }

  /**
   * Reconnect to the saved bluetooth address.
   * 
   * @throws SensorException Raised if receiver is not connected or
   *         an unexpected failure happens.
   */
  public void reconnectBluetoothDevice() {
    // Reconnects using the stored address, so the address should have been set first.
    WelvavexSsiGnssJNI.ILinkParameterBluetoothModemSettingsProxy_reconnectBluetoothDevice(swigCPtr, this);
  }

  /**
   * Sets the bluetooth address to enable the connection.
   * 
   * @param bluetoothAddress The bluetooth address,
   *        the device description has to be in format of "ba:05:cc:6f:00:00"
   * 
   * @throws UnsupportedOperationException Raised if underlying
   *         instrument does not support this operation.
   * @throws SensorException Raised if receiver is not connected,
   *         the bluetooth address is out of range or if an unexpected failure happens.
   */
  public void setBluetoothAddress(String bluetoothAddress) {
    // The address string goes to the native layer unchanged; format and range are checked there
    // and reported as a SensorException.
    WelvavexSsiGnssJNI.ILinkParameterBluetoothModemSettingsProxy_setBluetoothAddress(swigCPtr, this, bluetoothAddress);
  }

  /**
   * Sets the pin to login to the bluetooth manager access server. The pin is used to authenticate
   * the user. This is an optional parameter.
   * 
   * @param bluetoothPin The bluetooth pin.
   * 
   * @throws UnsupportedOperationException Raised if underlying
   *         instrument does not support this operation.
   * @throws SensorException Raised if receiver is not connected
   *         or an unexpected failure happens.
   */
  public void setBluetoothPin(String bluetoothPin) {
    // The pin goes to the native layer as passed.
    WelvavexSsiGnssJNI.ILinkParameterBluetoothModemSettingsProxy_setBluetoothPin(swigCPtr, this, bluetoothPin);
  }

  /**
   * Sets the pin to login to the modem. The pin is used to authenticate the user. This is an
   * optional parameter.
   * 
   * @param modemPin The modem pin.
   * 
   * @throws UnsupportedOperationException Raised if underlying
   *         instrument does not support this operation.
   * @throws SensorException Raised if receiver is not connected
   *         or an unexpected failure happens.
   */
  public void setModemPin(String modemPin) {
    // The modem pin is passed to the native layer as given.
    WelvavexSsiGnssJNI.ILinkParameterBluetoothModemSettingsProxy_setModemPin(swigCPtr, this, modemPin);
  }

}
