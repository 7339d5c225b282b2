/*
 * Exposes one string setting of a native modem link parameter through a setter and getter that
 * each forward to a single JNI call with this object's pointer. Construction and delete follow the
 * shared pattern: an upcast pointer for the base, and native release only when this wrapper owns
 * the object.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ILinkParameterInternalModemSettingsProxy extends ILinkParameterProxy {
  private transient long swigCPtr;

  protected ILinkParameterInternalModemSettingsProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.ILinkParameterInternalModemSettingsProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ILinkParameterInternalModemSettingsProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ILinkParameterInternalModemSettingsProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public int hashCode() {
     return (int)swigCPtr;
  }

  /**
   * Equality is by native pointer, so two wrappers around the same native object are equal.
   */
  public boolean equals(Object obj) {
      return ((obj instanceof ILinkParameterInternalModemSettingsProxy) && (((ILinkParameterInternalModemSettingsProxy) obj).swigCPtr == this.swigCPtr));
  }

  public void setPin(String pin) {
    WelvavexSsiGnssJNI.ILinkParameterInternalModemSettingsProxy_setPin(swigCPtr, this, pin);
  }

  public String getPin() {
    return WelvavexSsiGnssJNI.ILinkParameterInternalModemSettingsProxy_getPin(swigCPtr, this);
  }

}
