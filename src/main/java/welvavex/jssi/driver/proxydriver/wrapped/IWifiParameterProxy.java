/*
 * Base wrapper for a native Wi-Fi parameter, holding its address and an ownership flag that
 * decides whether delete frees it. Four static methods ask the native side to cast a generic
 * parameter to the channel, encryption, restrictions or SSID kind. Each returns null when the
 * native call yields 0, and otherwise a non-owning wrapper of that kind. getParameterType reports
 * which kind an instance is, as a WifiParameterTypeProxy.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class IWifiParameterProxy {
  /**
   * Protected so subclasses can clear it in their own delete before calling this one.
   */
  protected boolean swigCMemOwn;
  private long swigCPtr;

  /**
   * With cMemoryOwn true, this wrapper is responsible for the native free; the cast methods below
   * always pass false.
   */
  public IWifiParameterProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IWifiParameterProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * A null wifiParameter reaches JNI as address 0 through getCPtr.
   */
  public static IWifiParameterChannelProxy getWifiParameterChannel(IWifiParameterProxy wifiParameter) {
    long channelResult = WelvavexSsiCommonJNI.IWifiParameterProxy_getWifiParameterChannel(IWifiParameterProxy.getCPtr(wifiParameter), wifiParameter);
    return (channelResult == 0) ? null : new IWifiParameterChannelProxy(channelResult, false);
  }

  public static IWifiParameterEncryptionProxy getWifiParameterEncryption(IWifiParameterProxy wifiParameter) {
    long encryptionResult = WelvavexSsiCommonJNI.IWifiParameterProxy_getWifiParameterEncryption(IWifiParameterProxy.getCPtr(wifiParameter), wifiParameter);
    return (encryptionResult == 0) ? null : new IWifiParameterEncryptionProxy(encryptionResult, false);
  }

  public static IWifiParameterRestrictionsProxy getWifiParameterRestrictions(IWifiParameterProxy wifiParameter) {
    long restrictionsResult = WelvavexSsiCommonJNI.IWifiParameterProxy_getWifiParameterRestrictions(IWifiParameterProxy.getCPtr(wifiParameter), wifiParameter);
    return (restrictionsResult == 0) ? null : new IWifiParameterRestrictionsProxy(restrictionsResult, false);
  }

  public static IWifiParameterSSIDProxy getWifiParameterSSID(IWifiParameterProxy wifiParameter) {
    long ssidResult = WelvavexSsiCommonJNI.IWifiParameterProxy_getWifiParameterSSID(IWifiParameterProxy.getCPtr(wifiParameter), wifiParameter);
    return (ssidResult == 0) ? null : new IWifiParameterSSIDProxy(ssidResult, false);
  }

  protected void finalize() {
    delete();
  }

  /**
   * A second call, or the call from finalize after an explicit delete, finds the address already 0
   * and does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_IWifiParameterProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IWifiParameterProxy) {
      equal = ((IWifiParameterProxy) obj).swigCPtr == swigCPtr;
    }
    return equal;
  }

  public WifiParameterTypeProxy getParameterType() {
    return WifiParameterTypeProxy.swigToEnum(WelvavexSsiCommonJNI.IWifiParameterProxy_getParameterType(swigCPtr, this));
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

}
