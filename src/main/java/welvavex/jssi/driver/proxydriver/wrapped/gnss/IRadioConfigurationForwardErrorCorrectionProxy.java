/*
 * Wraps a native forward-error-correction radio configuration and reads and writes its on/off flag
 * through native calls on the pointer held here. The constructor passes the upcast pointer to the
 * base, so each level keeps its own pointer but all levels share the base's ownership flag.
 * delete() frees this level first and then runs the base delete.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class IRadioConfigurationForwardErrorCorrectionProxy extends IRadioConfigurationGnssProxy {
  private long swigCPtr;

  protected IRadioConfigurationForwardErrorCorrectionProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.IRadioConfigurationForwardErrorCorrectionProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IRadioConfigurationForwardErrorCorrectionProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Clearing the shared flag before the free means the base delete that follows only zeroes
        // its pointer, so the native object is freed once.
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_IRadioConfigurationForwardErrorCorrectionProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    return obj instanceof IRadioConfigurationForwardErrorCorrectionProxy && ((IRadioConfigurationForwardErrorCorrectionProxy)obj).swigCPtr == swigCPtr;
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public boolean getErrorCorrectionOn() {
    return WelvavexSsiGnssJNI.IRadioConfigurationForwardErrorCorrectionProxy_getErrorCorrectionOn(swigCPtr, this);
  }

  public void setErrorCorrectionOn(boolean errorCorrectionOn) {
    WelvavexSsiGnssJNI.IRadioConfigurationForwardErrorCorrectionProxy_setErrorCorrectionOn(swigCPtr, this, errorCorrectionOn);
  }

}
