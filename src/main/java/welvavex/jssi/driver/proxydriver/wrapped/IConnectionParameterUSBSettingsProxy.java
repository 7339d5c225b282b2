package welvavex.jssi.driver.proxydriver.wrapped;

/**
 * The USB special connection parameter.
 *
 * @brief USB connection parameter
 */
public class IConnectionParameterUSBSettingsProxy extends IConnectionParameterExternalSettingsProxy {
  private long swigCPtr;

  public IConnectionParameterUSBSettingsProxy(long cPtr, boolean cMemoryOwn) {
    // The native address is passed upcast to the base type, while this class keeps the original
    // address for its own native calls.
    super(WelvavexSsiCommonJNI.IConnectionParameterUSBSettingsProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IConnectionParameterUSBSettingsProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the native object only when this wrapper owns it, then clears the address so a second
   * call does nothing; the base class then clears its own copy.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is dropped before the native delete so a repeated or concurrent call cannot
        // free the object twice.
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_IConnectionParameterUSBSettingsProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Two wrappers are equal when they hold the same native address, even if they are distinct Java
   * objects.
   */
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IConnectionParameterUSBSettingsProxy)
      equal = (((IConnectionParameterUSBSettingsProxy) obj).swigCPtr == this.swigCPtr);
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
    return ConnectionParameterTypeProxy.swigToEnum(WelvavexSsiCommonJNI.IConnectionParameterUSBSettingsProxy_getConnectionParameterType(swigCPtr, this));
  }

  /**
   * Gets the configured USB product ID.
   *
   * @return int product ID
   *
   * @brief Gets the USB product ID.
   */
  public int getProductId() {
    return WelvavexSsiCommonJNI.IConnectionParameterUSBSettingsProxy_getProductId(swigCPtr, this);
  }

  /**
   * Gets the configured USB vendor ID.
   *
   * @return int vendor ID
   *
   * @brief Gets the USB vendor ID.
   */
  public int getVendorId() {
    return WelvavexSsiCommonJNI.IConnectionParameterUSBSettingsProxy_getVendorId(swigCPtr, this);
  }

  public int hashCode() {
    // Keeps only the low 32 bits of the address, which is enough to stay consistent with equals.
    return (int) swigCPtr;
  }

  /**
   * Sets the USB product ID.
   *
   * @param p
   *          int product ID
   *
   * @brief Sets the USB product ID.
   */
  public void setProductId(int p) {
    WelvavexSsiCommonJNI.IConnectionParameterUSBSettingsProxy_setProductId(swigCPtr, this, p);
  }

  /**
   * Sets the USB vendor ID.
   *
   * @param v
   *          int vendor ID
   *
   * @brief Sets the USB vendor ID.
   */
  public void setVendorId(int v) {
    WelvavexSsiCommonJNI.IConnectionParameterUSBSettingsProxy_setVendorId(swigCPtr, this, v);
  }

}
