/*
 * Wraps a native update that carries datum parameters. The constructor hands the parameters'
 * native pointer to the update, and getDatumRTCMParameters wraps what the update returns in a
 * proxy that does not own it.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class DatumRtcmParametersUpdateProxy {
  protected boolean swigCMemOwn;
  private long swigCPtr;
  
  protected DatumRtcmParametersUpdateProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(DatumRtcmParametersUpdateProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_DatumRtcmParametersUpdateProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public boolean equals(Object obj) {
    return ((obj instanceof DatumRtcmParametersUpdateProxy) && ((DatumRtcmParametersUpdateProxy)obj).swigCPtr == this.swigCPtr);
  }
  
  protected void finalize() {
    delete();
  }
  
  public IDatumRtcmParametersProxy getDatumRTCMParameters() {
    // Each call builds a fresh Java proxy, so == differs between calls, while equals holds
    // whenever the returned native pointer is the same.
    return new IDatumRtcmParametersProxy(WelvavexSsiGnssJNI.DatumRtcmParametersUpdateProxy_getDatumRTCMParameters(swigCPtr, this), false);
  }
  
  public int hashCode() {
    return (int)this.swigCPtr;
  }
  
  public DatumRtcmParametersUpdateProxy(IDatumRtcmParametersProxy datumRTCMParameters) {
    this(WelvavexSsiGnssJNI.new_DatumRtcmParametersUpdateProxy(IDatumRtcmParametersProxy.getCPtr(datumRTCMParameters), datumRTCMParameters), true);
  }
  
}
