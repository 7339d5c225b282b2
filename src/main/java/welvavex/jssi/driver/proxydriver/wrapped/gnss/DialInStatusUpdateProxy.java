/*
 * Wraps a native update holding a single modem dial status, passed in and read back as the integer
 * form of GSMModemDialStatusProxy. The proxy owns and frees the native object it allocates.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class DialInStatusUpdateProxy {
  protected boolean swigCMemOwn;
  private long swigCPtr;
  
  protected DialInStatusUpdateProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(DialInStatusUpdateProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_DialInStatusUpdateProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public boolean equals(Object obj) {
    return ((obj instanceof DialInStatusUpdateProxy) && ((DialInStatusUpdateProxy)obj).swigCPtr == this.swigCPtr);
  }
  
  protected void finalize() {
    delete();
  }
  
  public GSMModemDialStatusProxy getStatus() {
    return GSMModemDialStatusProxy.swigToEnum(WelvavexSsiGnssJNI.DialInStatusUpdateProxy_getStatus(swigCPtr, this));
  }
  
  public int hashCode() {
    return (int)this.swigCPtr;
  }
  
  public DialInStatusUpdateProxy(GSMModemDialStatusProxy status) {
    // A null status throws NullPointerException from swigValue before any native allocation, so no
    // native object is left behind.
    this(WelvavexSsiGnssJNI.new_DialInStatusUpdateProxy(status.swigValue()), true);
  }
  
}
