/*
 * Wraps a native observation object and exposes one double, getRatio, read from native memory on
 * each call; the IGNSSObservationProxy parent receives the upcast pointer.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class IRatioAtInitializationObservationProxy extends IGNSSObservationProxy {
  private long swigCPtr;

  protected IRatioAtInitializationObservationProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.IRatioAtInitializationObservationProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IRatioAtInitializationObservationProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_IRatioAtInitializationObservationProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    return obj instanceof IRatioAtInitializationObservationProxy && ((IRatioAtInitializationObservationProxy)obj).swigCPtr == swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public double getRatio() {
    // The value is fetched from the native object on every call, so this must run before delete,
    // which sets swigCPtr to 0.
    return WelvavexSsiGnssJNI.IRatioAtInitializationObservationProxy_getRatio(swigCPtr, this);
  }

  public int hashCode() {
    return (int) swigCPtr;
  }
}
