/*
 * Wraps a native output-power radio configuration. The current power is read and set as a double,
 * a single value can be checked for support, and the supported values come back as a native
 * vector. Pointers and delete order work as in the base, with this level's native object freed
 * before the base delete runs.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class IRadioConfigurationOutputPowerProxy extends IRadioConfigurationGnssProxy {
  private long swigCPtr;

  protected IRadioConfigurationOutputPowerProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.IRadioConfigurationOutputPowerProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IRadioConfigurationOutputPowerProxy obj) {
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
        WelvavexSsiGnssJNI.delete_IRadioConfigurationOutputPowerProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    return obj instanceof IRadioConfigurationOutputPowerProxy && ((IRadioConfigurationOutputPowerProxy)obj).swigCPtr == swigCPtr;
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public double getOutputPower() {
    return WelvavexSsiGnssJNI.IRadioConfigurationOutputPowerProxy_getOutputPower(swigCPtr, this);
  }

  public boolean isOutputPowerSupported(double outputPower) {
    return WelvavexSsiGnssJNI.IRadioConfigurationOutputPowerProxy_isOutputPowerSupported(swigCPtr, this, outputPower);
  }

  public DoubleVectorGNSS listSupportedOutputPowerModes() {
    // Built with ownership true, unlike the accessor views in the base, so the returned vector
    // wrapper is responsible for its own native memory.
    return new DoubleVectorGNSS(WelvavexSsiGnssJNI.IRadioConfigurationOutputPowerProxy_listSupportedOutputPowerModes(swigCPtr, this), true);
  }

  public void setOutputPower(double outputPower) {
    WelvavexSsiGnssJNI.IRadioConfigurationOutputPowerProxy_setOutputPower(swigCPtr, this, outputPower);
  }

}
