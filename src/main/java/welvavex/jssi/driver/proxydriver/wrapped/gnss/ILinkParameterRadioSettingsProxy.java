/*
 * Intermediate wrapper that both radio settings proxies shown here extend. It adds no methods and
 * only keeps its own upcast pointer, so delete can cascade from a subclass through here to
 * ILinkParameterProxy.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ILinkParameterRadioSettingsProxy extends ILinkParameterProxy {
  private transient long swigCPtr;

  protected ILinkParameterRadioSettingsProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.ILinkParameterRadioSettingsProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ILinkParameterRadioSettingsProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * When reached from a subclass's delete, ownership is already cleared, so this level only zeroes
   * its own pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ILinkParameterRadioSettingsProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public int hashCode() {
     return (int)swigCPtr;
  }

  public boolean equals(Object obj) {
      return ((obj instanceof ILinkParameterRadioSettingsProxy) && (((ILinkParameterRadioSettingsProxy) obj).swigCPtr == this.swigCPtr));
  }

}
