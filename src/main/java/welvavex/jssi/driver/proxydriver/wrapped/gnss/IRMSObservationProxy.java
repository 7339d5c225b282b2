/*
 * Wraps a native root-mean-square distance error observation and returns its value in metres
 * through a native call on every access. It extends the observation wrapper by passing the upcast
 * address to the base class and keeping its own. delete frees this object when owned, then calls
 * the base delete, which only zeroes its address.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

/**
 * Interface for a root mean square distance error observation from GNSS engine.
 */
public class IRMSObservationProxy extends IGNSSObservationProxy {
  private long swigCPtr;

  protected IRMSObservationProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.IRMSObservationProxy_SWIGUpcast(cPtr), cMemoryOwn);
    // The base class gets the upcast address; getRMS uses this stored one.
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IRMSObservationProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_IRMSObservationProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The flag is cleared by this point, so the base delete does not free a second time.
    super.delete();
  }

  @Override
  public boolean equals(Object o)
  {
      return (o instanceof IRMSObservationProxy) && (((IRMSObservationProxy)o).swigCPtr == this.swigCPtr);
  }

  @Override
  protected void finalize() {
    delete();
  }

/**
 * @return Root mean square distance error [m] of an IRMSObservationProxy
 */
  public double getRMS() {
    // Returns whatever the native side reports, with no check or caching on the Java side.
    return WelvavexSsiGnssJNI.IRMSObservationProxy_getRMS(swigCPtr, this);
  }

  @Override
  public int hashCode()
  {
      return (int) swigCPtr;
  }



}
