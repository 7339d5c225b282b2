/*
 * Wraps a native Wi-Fi SSID parameter: the SSID string is read and written through JNI calls on
 * the stored pointer. The upcast pointer goes to IWifiParameterProxy, and delete releases this
 * level before the parent's.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class IWifiParameterSSIDProxy extends IWifiParameterProxy {
  public IWifiParameterSSIDProxy(long cPtr, boolean cMemoryOwn) {
    // The parent stores the upcast pointer, and this class keeps cPtr for its own JNI calls.
    super(WelvavexSsiCommonJNI.IWifiParameterSSIDProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IWifiParameterSSIDProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * A repeated call does no native work here, because swigCPtr is 0 after the first call.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_IWifiParameterSSIDProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public String getSSID() {
    return WelvavexSsiCommonJNI.IWifiParameterSSIDProxy_getSSID(swigCPtr, this);
  }

  public WifiParameterTypeProxy getParameterType() {
    return WifiParameterTypeProxy.swigToEnum(WelvavexSsiCommonJNI.IWifiParameterSSIDProxy_getParameterType(swigCPtr, this));
  }

  public void setSSID(String value) {
    WelvavexSsiCommonJNI.IWifiParameterSSIDProxy_setSSID(swigCPtr, this, value);
  }

  /**
   * Two proxies are equal exactly when they hold the same native pointer.
   */
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IWifiParameterSSIDProxy)
      equal = (((IWifiParameterSSIDProxy)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  private long swigCPtr;
}
