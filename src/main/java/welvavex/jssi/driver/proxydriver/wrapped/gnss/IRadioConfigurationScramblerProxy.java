/*
 * Wraps a native scrambler radio configuration whose only setting is an on/off flag, read and
 * written through native calls. It is a direct subtype of the base, and its delete() frees this
 * level first, then the base.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class IRadioConfigurationScramblerProxy extends IRadioConfigurationGnssProxy {
  private long swigCPtr;

  protected IRadioConfigurationScramblerProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.IRadioConfigurationScramblerProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IRadioConfigurationScramblerProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_IRadioConfigurationScramblerProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    return obj instanceof IRadioConfigurationScramblerProxy && ((IRadioConfigurationScramblerProxy)obj).swigCPtr == swigCPtr;
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public boolean getScramblerOn() {
    return WelvavexSsiGnssJNI.IRadioConfigurationScramblerProxy_getScramblerOn(swigCPtr, this);
  }

  /**
   * Writes the flag straight to the native object, and no Java copy is kept, so getScramblerOn
   * always asks the native side.
   */
  public void setScramblerOn(boolean isScramblerOn) {
    WelvavexSsiGnssJNI.IRadioConfigurationScramblerProxy_setScramblerOn(swigCPtr, this, isScramblerOn);
  }

}
