/*
 * Views a native instrument error as a trunnion-axis error. getTrunnionAxisError casts from the
 * base wrapper and getAngle reads the value from native code. delete releases this level before
 * the base's pointer.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

import welvavex.jssi.driver.proxydriver.wrapped.IInstrumentErrorProxy;

public class ITrunnionAxisErrorProxy extends IInstrumentErrorProxy {
  private long swigCPtr;

  protected ITrunnionAxisErrorProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiTotalStationJNI.ITrunnionAxisErrorProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ITrunnionAxisErrorProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static ITrunnionAxisErrorProxy getTrunnionAxisError(IInstrumentErrorProxy instrumentError) {
    // Both the pointer and the wrapper are passed; a null instrumentError becomes pointer 0
    // through getCPtr.
    long cPtr = WelvavexSsiTotalStationJNI.ITrunnionAxisErrorProxy_getTrunnionAxisError(IInstrumentErrorProxy.getCPtr(instrumentError), instrumentError);
    // The result never owns its native object, so its delete skips the native free.
    return (cPtr == 0) ? null : new ITrunnionAxisErrorProxy(cPtr, false);
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_ITrunnionAxisErrorProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public boolean equals(Object obj) {
    return (obj instanceof ITrunnionAxisErrorProxy) && (((ITrunnionAxisErrorProxy)obj).swigCPtr == swigCPtr);
  }

  @Override
  public void finalize() {
    delete();
  }

  public double getAngle() {
    return WelvavexSsiTotalStationJNI.ITrunnionAxisErrorProxy_getAngle(swigCPtr, this);
  }

  @Override
  public int hashCode() {
    return (int)swigCPtr;
  }

}
