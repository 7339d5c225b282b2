/*
 * Wraps a native Wi-Fi configuration object behind a Java handle, and forwards each call through
 * WelvavexSsiCommonJNI with the stored native address and this object. getSsiWifiConfiguration is
 * the entry point: it asks the native side to view a generic SSI interface as a Wi-Fi
 * configuration. From there, CreateWifiParameter, GetWifiSettings and
 * ListSupportedWifiParameterTypes hand out further wrappers, and SetWifiSettings passes a settings
 * wrapper back by its address. delete frees the native object only when this wrapper owns it, then
 * lets the base class clear its own upcast address.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class ISsiWifiConfigurationProxy extends ISsiInterfaceProxy {
  /**
   * Native address of the Wi-Fi configuration itself, kept apart from the upcast address held by
   * the base class; 0 means released.
   */
  private long swigCPtr;

  public ISsiWifiConfigurationProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiCommonJNI.ISsiWifiConfigurationProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ISsiWifiConfigurationProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * A 0 from the native cast becomes null. A non-zero result is wrapped with ownership false, so
   * deleting that wrapper never frees the native object.
   */
  public static ISsiWifiConfigurationProxy getSsiWifiConfiguration(ISsiInterfaceProxy ssiInterface) {
    long cPtr = WelvavexSsiCommonJNI.ISsiWifiConfigurationProxy_getSsiWifiConfiguration(ISsiInterfaceProxy.getCPtr(ssiInterface), ssiInterface);
    return (cPtr == 0) ? null : new ISsiWifiConfigurationProxy(cPtr, false);
  }

  public IWifiParameterProxy CreateWifiParameter(WifiParameterTypeProxy parameterType) {
    // A null parameterType throws NullPointerException at swigValue before any native call.
    long cPtr = WelvavexSsiCommonJNI.ISsiWifiConfigurationProxy_CreateWifiParameter(swigCPtr, this, parameterType.swigValue());
    return (cPtr == 0) ? null : new IWifiParameterProxy(cPtr, false);
  }

  public WifiSettingsProxy GetWifiSettings() {
    long cPtr = WelvavexSsiCommonJNI.ISsiWifiConfigurationProxy_GetWifiSettings(swigCPtr, this);
    return (cPtr == 0) ? null : new WifiSettingsProxy(cPtr, false);
  }

  public WifiParameterTypeVector ListSupportedWifiParameterTypes() {
    // Ownership is true here, so the vector wrapper frees its native storage on its own delete.
    return new WifiParameterTypeVector(WelvavexSsiCommonJNI.ISsiWifiConfigurationProxy_ListSupportedWifiParameterTypes(swigCPtr, this), true);
  }

  public void SetWifiSettings(WifiSettingsProxy wifiSettings) {
    WelvavexSsiCommonJNI.ISsiWifiConfigurationProxy_SetWifiSettings(swigCPtr, this, WifiSettingsProxy.getCPtr(wifiSettings), wifiSettings);
  }

  /**
   * Ownership is cleared before the native delete, so super.delete() sees it false and does not
   * free the object a second time. Once the address is 0, further calls do nothing.
   */
  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_ISsiWifiConfigurationProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ISsiWifiConfigurationProxy)
      equal = ((ISsiWifiConfigurationProxy) obj).swigCPtr == swigCPtr;
    return equal;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public int hashCode() {
    return (int) swigCPtr;
  }

  public boolean isSupported(WifiParameterTypeProxy parameterType) {
    return WelvavexSsiCommonJNI.ISsiWifiConfigurationProxy_isSupported(swigCPtr, this, parameterType.swigValue());
  }

}
