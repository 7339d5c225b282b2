/*
 * Wraps a native tracker collimation error, a subtype of ICollimationErrorProxy.
 * getTrackerCollimationError accepts any IInstrumentErrorProxy and asks native code for the
 * tracker view. It returns null for address 0, or otherwise a non-owning wrapper. delete releases
 * this level, if owned, before calling the base delete, and equality compares this level's
 * address.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

import welvavex.jssi.driver.proxydriver.wrapped.IInstrumentErrorProxy;

public class ITrackerCollimationErrorProxy extends ICollimationErrorProxy {
  private long swigCPtr;

  protected ITrackerCollimationErrorProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiTotalStationJNI.ITrackerCollimationErrorProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ITrackerCollimationErrorProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The parameter is the broader instrument error type, which is why IInstrumentErrorProxy is
   * imported here.
   */
  public static ITrackerCollimationErrorProxy getTrackerCollimationError(IInstrumentErrorProxy obj) {
    long cPtr = WelvavexSsiTotalStationJNI.ITrackerCollimationErrorProxy_getTrackerCollimationError(
        IInstrumentErrorProxy.getCPtr(obj), obj);
    return (cPtr == 0) ? null : new ITrackerCollimationErrorProxy(cPtr, false);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_ITrackerCollimationErrorProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The ownership flag is inherited, so clearing it above applies to the base delete as well.
    super.delete();
  }

  @Override
  public boolean equals(Object obj) {
    return obj instanceof ITrackerCollimationErrorProxy
        && ((ITrackerCollimationErrorProxy) obj).swigCPtr == this.swigCPtr;
  }

  public void finalize() {
    delete();
  }

  @Override
  public int hashCode() {
    return (int) swigCPtr;
  }

}
