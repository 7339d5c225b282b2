/*
 * Wraps a native Wi-Fi restrictions parameter object and forwards each getter and setter to a
 * WelvavexSsiCommonJNI call that takes the stored pointer and this proxy. The constructor gives
 * IWifiParameterProxy the upcast pointer and keeps the original here, so each level holds its own
 * view of one native object. delete frees native memory only when this proxy owns it, zeroes this
 * pointer, and then lets the parent clear its own.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class IWifiParameterRestrictionsProxy extends IWifiParameterProxy {
  public IWifiParameterRestrictionsProxy(long cPtr, boolean cMemoryOwn) {
    // super receives the pointer converted by the JNI upcast, while swigCPtr keeps the unconverted
    // one that every call in this class uses.
    super(WelvavexSsiCommonJNI.IWifiParameterRestrictionsProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for a null proxy, so an absent object reaches native code as a null pointer.
   */
  public static long getCPtr(IWifiParameterRestrictionsProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * A second call skips the native free because swigCPtr is already 0. Clearing swigCMemOwn before
   * the free means the memory is released at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_IWifiParameterRestrictionsProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * The enum crosses as its integer swigValue, so a null country_code throws NullPointerException
   * before any native call.
   */
  public boolean IsSupported(CountryCodeProxy country_code) {
    return WelvavexSsiCommonJNI.IWifiParameterRestrictionsProxy_IsSupported(swigCPtr, this, country_code.swigValue());
  }

  public CountryCodeVector ListSupportedCountryCode() {
    // Passes true, as the constructors here do for native objects this side must free.
    return new CountryCodeVector(WelvavexSsiCommonJNI.IWifiParameterRestrictionsProxy_ListSupportedCountryCode(swigCPtr, this), true);
  }

  public CountryCodeProxy getCountryCode() {
    return CountryCodeProxy.swigToEnum(WelvavexSsiCommonJNI.IWifiParameterRestrictionsProxy_getCountryCode(swigCPtr, this));
  }

  public boolean getIndoorOnly() {
    return WelvavexSsiCommonJNI.IWifiParameterRestrictionsProxy_getIndoorOnly(swigCPtr, this);
  }

  public boolean getUseDFS60s() {
    return WelvavexSsiCommonJNI.IWifiParameterRestrictionsProxy_getUseDFS60s(swigCPtr, this);
  }

  public WifiParameterTypeProxy getParameterType() {
    return WifiParameterTypeProxy.swigToEnum(WelvavexSsiCommonJNI.IWifiParameterRestrictionsProxy_getParameterType(swigCPtr, this));
  }

  public void setCountryCode(CountryCodeProxy value) {
    WelvavexSsiCommonJNI.IWifiParameterRestrictionsProxy_setCountryCode(swigCPtr, this, value.swigValue());
  }

  public void setIndoorOnly(boolean value) {
    WelvavexSsiCommonJNI.IWifiParameterRestrictionsProxy_setIndoorOnly(swigCPtr, this, value);
  }

  public void setUseDFS60s(boolean value) {
    WelvavexSsiCommonJNI.IWifiParameterRestrictionsProxy_setUseDFS60s(swigCPtr, this, value);
  }

  /**
   * Equality is the native address. Two proxies over the same pointer are equal even if only one
   * owns it, and two deleted proxies both hold 0.
   */
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IWifiParameterRestrictionsProxy)
      equal = (((IWifiParameterRestrictionsProxy)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  /**
   * Keeps the low 32 bits of the pointer, which agrees with equals; for example 0x100000010 hashes
   * to 16.
   */
  public int hashCode() {
    return (int)swigCPtr;
  }

  private long swigCPtr;
}
