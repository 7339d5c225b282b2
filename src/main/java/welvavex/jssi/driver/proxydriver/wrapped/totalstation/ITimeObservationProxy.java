/*
 * Wraps a native time observation, a subtype of ITSObservationProxy, whose tick count and the
 * value returned by getTimeUtc are read from the native object on each call. The constructor keeps
 * its own address and passes the upcast one to the base. delete() releases this level if owned and
 * then calls the base delete.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class ITimeObservationProxy extends ITSObservationProxy {
  private long swigCPtr;

  protected ITimeObservationProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiTotalStationJNI.ITimeObservationProxy_SWIGUpcast(cPtr), cMemoryOwn);
    // Set after super(...) returns, since the base constructor only ever sees the upcast address.
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ITimeObservationProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_ITimeObservationProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public boolean equals(Object obj) {
    return obj instanceof ITimeObservationProxy
        && ((ITimeObservationProxy) obj).swigCPtr == this.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public long getTickCount() {
    return WelvavexSsiTotalStationJNI.ITimeObservationProxy_getTickCount(swigCPtr, this);
  }

  public double getTimeUtc() {
    return WelvavexSsiTotalStationJNI.ITimeObservationProxy_getTimeUtc(swigCPtr, this);
  }

  @Override
  public int hashCode() {
    return (int) swigCPtr;
  }

}
