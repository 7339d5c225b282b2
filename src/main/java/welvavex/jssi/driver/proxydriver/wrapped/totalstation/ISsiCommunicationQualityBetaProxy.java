/*
 * Wraps a native communication-quality interface. checkCommunicationQuality and the two listener
 * methods each pass this object's native pointer and the Java object itself to a JNI call.
 * Instances come from the static accessor rather than from callers, and delete frees native memory
 * only when this wrapper owns it.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

import welvavex.jssi.driver.proxydriver.wrapped.ISsiInterfaceProxy;

public class ISsiCommunicationQualityBetaProxy extends ISsiInterfaceProxy {
  private long swigCPtr;

  /**
   * The base class receives the pointer returned by the upcast call, while the unconverted pointer
   * stays in swigCPtr for this class's own JNI calls.
   */
  protected ISsiCommunicationQualityBetaProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiTotalStationJNI.ISsiCommunicationQualityBetaProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ISsiCommunicationQualityBetaProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * A 0 result becomes null. Otherwise ownership is false, so delete never frees the native
   * object.
   */
  public static ISsiCommunicationQualityBetaProxy getSsiCommunicationQualityBeta(ISsiInterfaceProxy pThis) {
    long cPtr = WelvavexSsiTotalStationJNI.ISsiCommunicationQualityBetaProxy_getSsiCommunicationQualityBeta(ISsiInterfaceProxy.getCPtr(pThis), pThis);
    return (cPtr == 0) ? null : new ISsiCommunicationQualityBetaProxy(cPtr, false);
  }

  public void checkCommunicationQuality(double threshold) {
    WelvavexSsiTotalStationJNI.ISsiCommunicationQualityBetaProxy_checkCommunicationQuality(swigCPtr, this, threshold);
  }

  public void addLinkQualityListener(ILinkQualityListenerProxy oListener) {
    WelvavexSsiTotalStationJNI.ISsiCommunicationQualityBetaProxy_addLinkQualityListener(swigCPtr, this, ILinkQualityListenerProxy.getCPtr(oListener), oListener);
  }

  public void removeLinkQualityListener(ILinkQualityListenerProxy oListener) {
    WelvavexSsiTotalStationJNI.ISsiCommunicationQualityBetaProxy_removeLinkQualityListener(swigCPtr, this, ILinkQualityListenerProxy.getCPtr(oListener), oListener);
  }

  /**
   * The flag is cleared before freeing and the pointer is then zeroed, so a second call, for
   * example from finalize, frees nothing again.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_ISsiCommunicationQualityBetaProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ISsiCommunicationQualityBetaProxy)
      equal = (((ISsiCommunicationQualityBetaProxy)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  @Override
  public int hashCode() {
    return (int) this.swigCPtr;
  }

  public void finalize() {
    delete();
  }

}
