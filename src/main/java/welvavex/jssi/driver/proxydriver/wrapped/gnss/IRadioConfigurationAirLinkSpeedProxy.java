/*
 * Wraps a native radio configuration for air-link speed. It reads and sets the speed, asks whether
 * a rate is supported and lists all supported rates. It extends IRadioConfigurationGnssProxy
 * through an upcast pointer, and delete releases the subclass level before the base one.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class IRadioConfigurationAirLinkSpeedProxy extends IRadioConfigurationGnssProxy {
  private long swigCPtr;

  protected IRadioConfigurationAirLinkSpeedProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.IRadioConfigurationAirLinkSpeedProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IRadioConfigurationAirLinkSpeedProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Ownership is cleared before the native free, so super.delete only zeroes the base pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_IRadioConfigurationAirLinkSpeedProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object o) {
    return o instanceof IRadioConfigurationAirLinkSpeedProxy && ((IRadioConfigurationAirLinkSpeedProxy) o).swigCPtr == swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public int getSpeed() {
    return WelvavexSsiGnssJNI.IRadioConfigurationAirLinkSpeedProxy_getSpeed(swigCPtr, this);
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  /**
   * Asks the native side whether a rate is supported. setSpeed passes its value through with no
   * check on the Java side.
   */
  public boolean isSpeedRateSupported(int rate) {
    return WelvavexSsiGnssJNI.IRadioConfigurationAirLinkSpeedProxy_isSpeedRateSupported(swigCPtr, this, rate);
  }

  /**
   * The returned IntVectorGNSS is created with ownership true, so its wrapper frees the native
   * list when deleted or finalized. Call delete on it to release the list promptly.
   */
  public IntVectorGNSS listSupportedSpeedRates() {
    return new IntVectorGNSS(WelvavexSsiGnssJNI.IRadioConfigurationAirLinkSpeedProxy_listSupportedSpeedRates(swigCPtr, this), true);
  }

  public void setSpeed(int speed) {
    WelvavexSsiGnssJNI.IRadioConfigurationAirLinkSpeedProxy_setSpeed(swigCPtr, this, speed);
  }

}
