package welvavex.jssi.driver.proxydriver.wrapped.gnss;

/**
 * Wraps a native rate positioning parameter: it reads and sets the position rate and lists the
 * rates the native side supports. Rates cross the boundary as ints and are converted by swigToEnum
 * and swigValue. The class keeps its own address while the base holds the upcast one, and delete
 * frees this object, if owned, before the base delete.
 */
public class IPositioningParameterRateProxy extends IPositioningParameterProxy {
  private long swigCPtr;

  protected IPositioningParameterRateProxy(long cPtr, boolean cMemoryOwn) {
    // The base class stores the upcast address while this class keeps cPtr, since the two can
    // differ.
    super(WelvavexSsiGnssJNI.IPositioningParameterRateProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IPositioningParameterRateProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_IPositioningParameterRateProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The flag was cleared above, so the base delete only zeroes its address.
    super.delete();
  }

  @Override
  public boolean equals(Object o)
  {
      return (o instanceof IPositioningParameterRateProxy) && (((IPositioningParameterRateProxy)o).swigCPtr == this.swigCPtr);
  }

  @Override
  protected void finalize() {
    delete();
  }

  public PositionRateProxy getRate() {
    return PositionRateProxy.swigToEnum(WelvavexSsiGnssJNI.IPositioningParameterRateProxy_getRate(swigCPtr, this));
  }

  @Override
  public int hashCode()
  {
      return (int) swigCPtr;
  }

  public PositioningRateVector listSupportedPositionRates() {
    // The new vector owns the returned native list and frees it on delete.
    return new PositioningRateVector(WelvavexSsiGnssJNI.IPositioningParameterRateProxy_listSupportedPositionRates(swigCPtr, this), true);
  }

  public void setRate(PositionRateProxy positionRate) {
    // positionRate must not be null, because swigValue() is called on it before the native call.
    WelvavexSsiGnssJNI.IPositioningParameterRateProxy_setRate(swigCPtr, this, positionRate.swigValue());
  }

}
