/*
 * Wraps a native satellite link parameter subtype that adds no methods. It keeps its own pointer
 * next to the base pointer obtained through an upcast call and joins the ownership-aware delete
 * chain.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ILinkParameterSatelliteSettingsProxy extends ILinkParameterProxy {
  private transient long swigCPtr;

  protected ILinkParameterSatelliteSettingsProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.ILinkParameterSatelliteSettingsProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ILinkParameterSatelliteSettingsProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees only when owning, then zeroes the pointer; super.delete() afterwards finds ownership
   * cleared.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ILinkParameterSatelliteSettingsProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public int hashCode() {
     return (int)swigCPtr;
  }

  public boolean equals(Object obj) {
      return ((obj instanceof ILinkParameterSatelliteSettingsProxy) && (((ILinkParameterSatelliteSettingsProxy) obj).swigCPtr == this.swigCPtr));
  }

}
