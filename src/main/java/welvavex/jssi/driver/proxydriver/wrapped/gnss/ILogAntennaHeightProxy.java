/*
 * Read-only wrapper for a native log info object that carries an antenna height configuration,
 * fetched through WelvavexSsiGnssJNI with the stored address.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ILogAntennaHeightProxy extends ILogInfoProxy {
  protected static long getCPtr(ILogAntennaHeightProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private long swigCPtr;

  protected ILogAntennaHeightProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.ILogAntennaHeightProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ILogAntennaHeightProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ILogAntennaHeightProxy)
      equal = ((ILogAntennaHeightProxy)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public AntennaHeightConfigurationProxy getHeightConfiguration() {
    // Unlike the parameter wrapper, there is no zero check here, so a zero address still produces
    // a wrapper. It is created without ownership, so its delete never frees the native object.
    return new AntennaHeightConfigurationProxy(WelvavexSsiGnssJNI.ILogAntennaHeightProxy_getHeightConfiguration(swigCPtr, this), false);
  }

  public int hashCode() {
    return (int)swigCPtr;
  }
}
