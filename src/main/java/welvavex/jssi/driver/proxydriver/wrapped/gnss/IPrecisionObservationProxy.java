/*
 * Wraps a native precision observation and exposes its horizontal and vertical precision in
 * metres. Each getter makes a fresh native call, and nothing is cached on the Java side. The class
 * extends the observation wrapper, which receives the upcast address while this class keeps its
 * own. delete frees this object when it is owned, then calls the base delete, which finds
 * ownership already cleared and only zeroes its address.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

/**
 * Interface for a precision observation from GNSS engine.
 */
public class IPrecisionObservationProxy extends IGNSSObservationProxy {
  private long swigCPtr;

  protected IPrecisionObservationProxy(long cPtr, boolean cMemoryOwn) {
    // The upcast address goes to the base class, and cPtr is kept here for this class's own native
    // calls.
    super(WelvavexSsiGnssJNI.IPrecisionObservationProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IPrecisionObservationProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_IPrecisionObservationProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    // swigCMemOwn is already false here, so the base delete cannot free the same object again.
    super.delete();
  }

  @Override
  public boolean equals(Object o)
  {
      // Matches only another IPrecisionObservationProxy with the same address; a plain base-class
      // wrapper is never equal.
      return (o instanceof IPrecisionObservationProxy) && (((IPrecisionObservationProxy)o).swigCPtr == this.swigCPtr);
  }

  @Override
  protected void finalize() {
    delete();
  }

/**
 * @return Horizontal precision [m] of an IPrecisionObservationProxy
 */
  public double getHorizontalPrecision() {
    return WelvavexSsiGnssJNI.IPrecisionObservationProxy_getHorizontalPrecision(swigCPtr, this);
  }

/**
 * @return Vertical precision [m] of an IPrecisionObservationProxy
 */
  public double getVerticalPrecision() {
    return WelvavexSsiGnssJNI.IPrecisionObservationProxy_getVerticalPrecision(swigCPtr, this);
  }

  @Override
  public int hashCode()
  {
      // The address is narrowed to an int, so collisions are possible, while equals stays exact.
      return (int) swigCPtr;
  }



}
