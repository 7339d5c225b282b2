/*
 * Wraps a native Satel radio configuration three levels under the base and adds no calls of its
 * own. The base accessor getSatel creates it without ownership. Its delete() frees this level's
 * native object when owned and then runs the PacificCrest delete, which continues up the chain.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class IRadioConfigurationSatelProxy extends IRadioConfigurationPacificCrestProxy {
  private long swigCPtr;

  protected IRadioConfigurationSatelProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.IRadioConfigurationSatelProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IRadioConfigurationSatelProxy obj) {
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
        WelvavexSsiGnssJNI.delete_IRadioConfigurationSatelProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    return obj instanceof IRadioConfigurationSatelProxy && ((IRadioConfigurationSatelProxy)obj).swigCPtr == swigCPtr;
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

}
