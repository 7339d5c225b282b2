/*
 * Wraps a native link parameter subtype with no methods beyond pointer handling. It keeps its own
 * pointer, derives the base pointer through an upcast call, and on delete frees the native object
 * only if it owns it. Instances come from ILinkParameterProxy.getLinkParameterRTXSatelliteSettings
 * without ownership.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ILinkParameterRTXSatelliteSettingsProxy extends ILinkParameterProxy {
  private transient long swigCPtr;

  protected ILinkParameterRTXSatelliteSettingsProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.ILinkParameterRTXSatelliteSettingsProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ILinkParameterRTXSatelliteSettingsProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ILinkParameterRTXSatelliteSettingsProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public int hashCode() {
     return (int)swigCPtr;
  }

  public boolean equals(Object obj) {
      return ((obj instanceof ILinkParameterRTXSatelliteSettingsProxy) && (((ILinkParameterRTXSatelliteSettingsProxy) obj).swigCPtr == this.swigCPtr));
  }

}
