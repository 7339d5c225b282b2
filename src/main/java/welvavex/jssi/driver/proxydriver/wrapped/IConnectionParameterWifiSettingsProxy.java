package welvavex.jssi.driver.proxydriver.wrapped;

/**
 * Special connection parameter.
 *
 * @brief WiFi connection parameter
 */
public class IConnectionParameterWifiSettingsProxy extends IConnectionParameterExternalSettingsProxy {
  private long swigCPtr;

  public IConnectionParameterWifiSettingsProxy(long cPtr, boolean cMemoryOwn) {
    // The native address is upcast to the base type, and the original is kept for the calls made
    // by this class.
    super(WelvavexSsiCommonJNI.IConnectionParameterWifiSettingsProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IConnectionParameterWifiSettingsProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the native object only if owned, then zeroes the address so later calls are no-ops, then
   * releases the base part.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Clearing ownership first prevents a double free if delete runs again.
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_IConnectionParameterWifiSettingsProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Equality compares native addresses, not the stored address or port.
   */
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IConnectionParameterWifiSettingsProxy)
      equal = (((IConnectionParameterWifiSettingsProxy) obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Gets connection parameter type of this connection parameter object.
   *
   * @return the uniquely defined public connection parameter type
   *
   * @brief Gets connection parameter type of this connection parameter object.
   */
  public ConnectionParameterTypeProxy getConnectionParameterType() {
    return ConnectionParameterTypeProxy.swigToEnum(WelvavexSsiCommonJNI.IConnectionParameterWifiSettingsProxy_getConnectionParameterType(swigCPtr, this));
  }

  /**
   * Gets the configured IPV4 address.
   *
   * @return string IPV4 address
   *
   * @brief Gets the IPV4 address.
   */
  public String getIPV4Address() {
    return WelvavexSsiCommonJNI.IConnectionParameterWifiSettingsProxy_getIPV4Address(swigCPtr, this);
  }

  /**
   * Gets the configured TCP/IP port.
   *
   * @return int TCP port
   *
   * @brief Gets the TCP/IP port.
   */
  public int getTCPIPPort() {
    return WelvavexSsiCommonJNI.IConnectionParameterWifiSettingsProxy_getTCPIPPort(swigCPtr, this);
  }

  public int hashCode() {
    // Truncates the 64-bit address to an int, consistent with address-based equals.
    return (int) swigCPtr;
  }

  /**
   * Sets the IPV4 address string.
   *
   * @param ip
   *          IPV4 address string
   *
   * @brief Sets the IPV4 address.
   */
  public void setIPV4Address(String ip) {
    WelvavexSsiCommonJNI.IConnectionParameterWifiSettingsProxy_setIPV4Address(swigCPtr, this, ip);
  }

  /**
   * Sets the TCP/IP port.
   *
   * @param p
   *          TCP/IP port
   *
   * @brief Sets the TCP/IP port.
   */
  public void setTCPIPPort(int p) {
    WelvavexSsiCommonJNI.IConnectionParameterWifiSettingsProxy_setTCPIPPort(swigCPtr, this, p);
  }

}
