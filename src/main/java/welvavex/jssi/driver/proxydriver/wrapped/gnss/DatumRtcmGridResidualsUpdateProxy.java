/*
 * Wraps a native update that carries grid residuals. The constructor passes the residuals' native
 * pointer in, and getDatumRTCMGridResiduals wraps the pointer the native update returns in a
 * non-owning proxy.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class DatumRtcmGridResidualsUpdateProxy {
  protected boolean swigCMemOwn;
  private long swigCPtr;
  
  protected DatumRtcmGridResidualsUpdateProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(DatumRtcmGridResidualsUpdateProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_DatumRtcmGridResidualsUpdateProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public boolean equals(Object obj) {
    return ((obj instanceof DatumRtcmGridResidualsUpdateProxy) && ((DatumRtcmGridResidualsUpdateProxy)obj).swigCPtr == this.swigCPtr);
  }
  
  protected void finalize() {
    delete();
  }
  
  public IDatumRtcmGridResidualsProxy getDatumRTCMGridResiduals() {
    // Ownership false means deleting or finalizing the returned proxy never frees the residuals,
    // so their native memory is released only by whatever owns them.
    return new IDatumRtcmGridResidualsProxy(WelvavexSsiGnssJNI.DatumRtcmGridResidualsUpdateProxy_getDatumRTCMGridResiduals(swigCPtr, this), false);
  }
  
  public int hashCode() {
    return (int)this.swigCPtr;
  }
  
  public DatumRtcmGridResidualsUpdateProxy(IDatumRtcmGridResidualsProxy datumRTCMGridResiduals) {
    // A null argument is passed as native pointer 0.
    this(WelvavexSsiGnssJNI.new_DatumRtcmGridResidualsUpdateProxy(IDatumRtcmGridResidualsProxy.getCPtr(datumRTCMGridResiduals), datumRTCMGridResiduals), true);
  }
  
}
