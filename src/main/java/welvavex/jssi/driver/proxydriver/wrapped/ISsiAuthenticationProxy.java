/*
 * Exposes the PIN and PUK of an SSI interface that supports authentication and lets the PIN be
 * set. Callers get an instance from the static getAuthentication, which asks native code for the
 * authentication view of a given interface. The instance is built as non-owning, so deleting it
 * never frees the underlying native object. The getters and the setter forward the stored pointer
 * to WelvavexSsiCommonJNI.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class ISsiAuthenticationProxy extends ISsiInterfaceProxy {
  private long swigCPtr;

  public ISsiAuthenticationProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiCommonJNI.ISsiAuthenticationProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static ISsiAuthenticationProxy getAuthentication(ISsiInterfaceProxy ssiInterface) {
    long cPtr = WelvavexSsiCommonJNI.ISsiAuthenticationProxy_getAuthentication(ISsiInterfaceProxy.getCPtr(ssiInterface), ssiInterface);
    // A 0 pointer means the interface offers no authentication view, so callers receive null and
    // must check for it.
    return (cPtr == 0) ? null : new ISsiAuthenticationProxy(cPtr, false);
  }

  public static long getCPtr(ISsiAuthenticationProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_ISsiAuthenticationProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    return (obj instanceof ISsiAuthenticationProxy) && (((ISsiAuthenticationProxy) obj).swigCPtr == this.swigCPtr);
  }

  protected void finalize() {
    delete();
  }

  public String getAuthenticationPin() {
    // Each call asks native code again, and no value is cached in this proxy.
    return WelvavexSsiCommonJNI.ISsiAuthenticationProxy_getAuthenticationPin(swigCPtr, this);
  }

  public String getAuthenticationPuk() {
    return WelvavexSsiCommonJNI.ISsiAuthenticationProxy_getAuthenticationPuk(swigCPtr, this);
  }

  public int hashCode() {
  return (int) swigCPtr;
}

public void setAuthenticationPin(String pin) {
    // The PIN string is passed as given, and any check is left to native code.
    WelvavexSsiCommonJNI.ISsiAuthenticationProxy_setAuthenticationPin(swigCPtr, this, pin);
  }

}
