/*
 * Wraps a native log parameter object that holds an antenna height configuration, getting and
 * setting it as AntennaHeightConfigurationProxy objects through WelvavexSsiGnssJNI. Equality is by
 * native address, and delete frees the native object only when this wrapper owns it.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ILogAntennaHeightParameterProxy extends ILogParameterProxy {
  protected static long getCPtr(ILogAntennaHeightParameterProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private long swigCPtr;

  protected ILogAntennaHeightParameterProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.ILogAntennaHeightParameterProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ILogAntennaHeightParameterProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ILogAntennaHeightParameterProxy)
      equal = ((ILogAntennaHeightParameterProxy)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public AntennaHeightConfigurationProxy getHeightConfiguration() {
    long cPtr = WelvavexSsiGnssJNI.ILogAntennaHeightParameterProxy_getHeightConfiguration(swigCPtr, this);
    // A zero address yields null instead of a wrapper. Any wrapper made here is created without
    // ownership, so deleting or finalizing it never frees the native object it points to.
    return (cPtr == 0) ? null : new AntennaHeightConfigurationProxy(cPtr, false);
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public void setHeightConfiguration(AntennaHeightConfigurationProxy heightConfiguration) {
    WelvavexSsiGnssJNI.ILogAntennaHeightParameterProxy_setHeightConfiguration(swigCPtr, this, AntennaHeightConfigurationProxy.getCPtr(heightConfiguration), heightConfiguration);
  }
}
