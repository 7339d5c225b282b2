/*
 * Wraps a native internal radio link parameter, exposing a channel ID and a channel scan. It
 * extends ILinkParameterRadioSettingsProxy, so delete passes through three levels, and only the
 * first level frees anything, and only when this wrapper owns the object.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ILinkParameterInternalRadioSettingsProxy extends ILinkParameterRadioSettingsProxy {
  private transient long swigCPtr;

  protected ILinkParameterInternalRadioSettingsProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.ILinkParameterInternalRadioSettingsProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ILinkParameterInternalRadioSettingsProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ILinkParameterInternalRadioSettingsProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public int hashCode() {
     return (int)swigCPtr;
  }

  public boolean equals(Object obj) {
      return ((obj instanceof ILinkParameterInternalRadioSettingsProxy) && (((ILinkParameterInternalRadioSettingsProxy) obj).swigCPtr == this.swigCPtr));
  }

  /**
   * The channel ID is passed through as-is; no range is checked on the Java side.
   */
  public void setChannelID(int channelID) {
    WelvavexSsiGnssJNI.ILinkParameterInternalRadioSettingsProxy_setChannelID(swigCPtr, this, channelID);
  }

  public int getChannelID() {
    return WelvavexSsiGnssJNI.ILinkParameterInternalRadioSettingsProxy_getChannelID(swigCPtr, this);
  }

  /**
   * The scan result is wrapped with the ownership flag true, unlike the non-owning settings
   * wrappers built by ILinkParameterProxy, so the returned IRadioChannelVector is created as owner
   * of the native result.
   */
  public IRadioChannelVector scanForChannels() {
    return new IRadioChannelVector(WelvavexSsiGnssJNI.ILinkParameterInternalRadioSettingsProxy_scanForChannels(swigCPtr, this), true);
  }

}
