package welvavex.jssi.driver.proxydriver.wrapped.gnss;

/**
 * Observation covariance matrix of an position estimate.
 * Ep = |de'*de' dn'*de' dh'*de'|
 *      |de'*dn' dn'*dn' dh'*dn'|
 *      |de'*dh' dn'*dh' dh'*dh'|
 *
 *      "Variance Covariance Propagation Law (VCPL)"
 *      Including computation method of ellipse parameters and RMS/Datum-Shift
 */
public class IPositionSigmaObservationProxy extends IGNSSObservationProxy {
  /**
   * Address of the derived native object; the base class holds the upcast address separately.
   */
  private long swigCPtr;

  protected IPositionSigmaObservationProxy(long cPtr, boolean cMemoryOwn) {
    // The base receives the upcast pointer, which under multiple inheritance may differ from cPtr.
    super(WelvavexSsiGnssJNI.IPositionSigmaObservationProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IPositionSigmaObservationProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees through the derived destructor first, then the base delete finds ownership cleared and
   * only zeroes its own pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_IPositionSigmaObservationProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public boolean equals(Object o)
  {
      // Equality and hash use only the native address, so two proxies wrapping the same object are
      // equal.
      return (o instanceof IPositionSigmaObservationProxy) && (((IPositionSigmaObservationProxy)o).swigCPtr == this.swigCPtr);
  }

  @Override
  protected void finalize() {
    delete();
  }

  public double getCovarianceNE() {
    return WelvavexSsiGnssJNI.IPositionSigmaObservationProxy_getCovarianceNE(swigCPtr, this);
  }

  public double getOrientation() {
    return WelvavexSsiGnssJNI.IPositionSigmaObservationProxy_getOrientation(swigCPtr, this);
  }

  /**
   * Semi-axes and orientation describe the error ellipse derived from the covariance matrix above.
   */
  public double getSemiMajorAxis() {
    return WelvavexSsiGnssJNI.IPositionSigmaObservationProxy_getSemiMajorAxis(swigCPtr, this);
  }

  public double getSemiMinorAxis() {
    return WelvavexSsiGnssJNI.IPositionSigmaObservationProxy_getSemiMinorAxis(swigCPtr, this);
  }

/**
 * @return Standard deviation in east direction
 */
  public double getSigmaEast() {
    return WelvavexSsiGnssJNI.IPositionSigmaObservationProxy_getSigmaEast(swigCPtr, this);
  }

/**
 * @return Standard deviation in height direction
 */
  public double getSigmaHeight() {
    return WelvavexSsiGnssJNI.IPositionSigmaObservationProxy_getSigmaHeight(swigCPtr, this);
  }

/**
 * @return Standard deviation in north direction
 */
  public double getSigmaNorth() {
    return WelvavexSsiGnssJNI.IPositionSigmaObservationProxy_getSigmaNorth(swigCPtr, this);
  }

  @Override
  public int hashCode()
  {
      // Truncating the 64-bit address to int can give equal hashes for different objects; equals
      // still tells them apart.
      return (int) swigCPtr;
  }



}
