/*
 * Wraps a native update carrying a single received-byte count, set once in the public constructor
 * and read back with getReceivedBytes. The proxy owns the native object it allocates and frees it
 * on delete or finalize.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class CorrectionDataReceivedUpdateProxy {
  protected boolean swigCMemOwn;
  private long swigCPtr;
  
  /**
   * Used for pointers obtained elsewhere; cMemoryOwn decides whether delete frees the native
   * object or only forgets the pointer.
   */
  protected CorrectionDataReceivedUpdateProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(CorrectionDataReceivedUpdateProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_CorrectionDataReceivedUpdateProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public boolean equals(Object obj) {
    return ((obj instanceof CorrectionDataReceivedUpdateProxy) && ((CorrectionDataReceivedUpdateProxy)obj).swigCPtr == this.swigCPtr);
  }
  
  protected void finalize() {
    delete();
  }
  
  public long getReceivedBytes() {
    return WelvavexSsiGnssJNI.CorrectionDataReceivedUpdateProxy_getReceivedBytes(swigCPtr, this);
  }
  
  public int hashCode() {
    return (int)this.swigCPtr;
  }
  
  public CorrectionDataReceivedUpdateProxy(long receivedBytes) {
    this(WelvavexSsiGnssJNI.new_CorrectionDataReceivedUpdateProxy(receivedBytes), true);
  }
  
}
