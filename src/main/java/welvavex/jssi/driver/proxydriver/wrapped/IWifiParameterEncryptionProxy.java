/*
 * Wraps the encryption kind of Wi-Fi parameter. It reports the supported EncryptionTypeProxy
 * values, reads and writes the encryption type and key string, and tells whether the key is a
 * factory key. Each call passes this class's own native address to JNI, while the base keeps the
 * upcast address.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class IWifiParameterEncryptionProxy extends IWifiParameterProxy {
  private long swigCPtr;

  public IWifiParameterEncryptionProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiCommonJNI.IWifiParameterEncryptionProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IWifiParameterEncryptionProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public boolean IsSupported(EncryptionTypeProxy value) {
    return WelvavexSsiCommonJNI.IWifiParameterEncryptionProxy_IsSupported(swigCPtr, this, value.swigValue());
  }

  /**
   * The returned vector owns its native storage (true) and frees it on its own delete,
   * independently of this parameter.
   */
  public EncryptionTypeVector ListSupportedEncryptionType() {
    return new EncryptionTypeVector(WelvavexSsiCommonJNI.IWifiParameterEncryptionProxy_ListSupportedEncryptionType(swigCPtr, this), true);
  }

  /**
   * Frees the native encryption parameter only if owned, clearing the flag first so the base
   * delete that follows merely zeroes its upcast address.
   */
  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_IWifiParameterEncryptionProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IWifiParameterEncryptionProxy)
      equal = ((IWifiParameterEncryptionProxy) obj).swigCPtr == swigCPtr;
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public EncryptionTypeProxy getEncryptionType() {
    return EncryptionTypeProxy.swigToEnum(WelvavexSsiCommonJNI.IWifiParameterEncryptionProxy_getEncryptionType(swigCPtr, this));
  }

  public boolean getIsFactoryKey() {
    return WelvavexSsiCommonJNI.IWifiParameterEncryptionProxy_getIsFactoryKey(swigCPtr, this);
  }

  public String getKey() {
    return WelvavexSsiCommonJNI.IWifiParameterEncryptionProxy_getKey(swigCPtr, this);
  }

  public WifiParameterTypeProxy getParameterType() {
    return WifiParameterTypeProxy.swigToEnum(WelvavexSsiCommonJNI.IWifiParameterEncryptionProxy_getParameterType(swigCPtr, this));
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  /**
   * A null encryptionType throws NullPointerException before the native call.
   */
  public void setEncryptionType(EncryptionTypeProxy encryptionType) {
    WelvavexSsiCommonJNI.IWifiParameterEncryptionProxy_setEncryptionType(swigCPtr, this, encryptionType.swigValue());
  }

  /**
   * No check is made here for null or empty keys; the string goes straight to JNI.
   */
  public void setKey(String key) {
    WelvavexSsiCommonJNI.IWifiParameterEncryptionProxy_setKey(swigCPtr, this, key);
  }

}
