/*
 * Exposes four string settings of a native internet link parameter as getter and setter pairs,
 * each forwarding this object's pointer and the Java string to one JNI call. The object itself is
 * passed along so it stays reachable, and cannot be finalized and deleted, while native code runs.
 * Ownership follows the base class: only an owning wrapper frees the native object in delete.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ILinkParameterInternalInternetSettingsProxy extends ILinkParameterProxy {
  private transient long swigCPtr;

  protected ILinkParameterInternalInternetSettingsProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.ILinkParameterInternalInternetSettingsProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ILinkParameterInternalInternetSettingsProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * This synchronized delete can also run from finalize. Zeroing swigCPtr makes any later delete a
   * no-op at this level, and the accessors then pass 0 to native code.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ILinkParameterInternalInternetSettingsProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public int hashCode() {
     return (int)swigCPtr;
  }

  public boolean equals(Object obj) {
      return ((obj instanceof ILinkParameterInternalInternetSettingsProxy) && (((ILinkParameterInternalInternetSettingsProxy) obj).swigCPtr == this.swigCPtr));
  }

  public void setAPN(String apn) {
    WelvavexSsiGnssJNI.ILinkParameterInternalInternetSettingsProxy_setAPN(swigCPtr, this, apn);
  }

  public String getAPN() {
    return WelvavexSsiGnssJNI.ILinkParameterInternalInternetSettingsProxy_getAPN(swigCPtr, this);
  }

  public void setUser(String user) {
    WelvavexSsiGnssJNI.ILinkParameterInternalInternetSettingsProxy_setUser(swigCPtr, this, user);
  }

  public String getUser() {
    return WelvavexSsiGnssJNI.ILinkParameterInternalInternetSettingsProxy_getUser(swigCPtr, this);
  }

  public void setPIN(String pin) {
    WelvavexSsiGnssJNI.ILinkParameterInternalInternetSettingsProxy_setPIN(swigCPtr, this, pin);
  }

  public String getPIN() {
    return WelvavexSsiGnssJNI.ILinkParameterInternalInternetSettingsProxy_getPIN(swigCPtr, this);
  }

  public void setPassword(String password) {
    WelvavexSsiGnssJNI.ILinkParameterInternalInternetSettingsProxy_setPassword(swigCPtr, this, password);
  }

  public String getPassword() {
    return WelvavexSsiGnssJNI.ILinkParameterInternalInternetSettingsProxy_getPassword(swigCPtr, this);
  }

}
