/*
 * Wraps a native scan-data listener whose callback a Java subclass can override through a director
 * link. The public constructor allocates the native object and then connects it to this Java
 * instance. Native calls of onScanDataUpdate can then reach the subclass override. The ownership
 * methods switch which side frees the native object.
 */
package welvavex.jssi.driver.proxydriver.wrapped.scanner;

public class IScanDataListenerProxy {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IScanDataListenerProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IScanDataListenerProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiScannerJNI.delete_IScanDataListenerProxy(swigCPtr);
      }

      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    return (obj instanceof IScanDataListenerProxy) ? ((IScanDataListenerProxy)obj).swigCPtr == swigCPtr : false;
  }

  protected void finalize() {
    delete();
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public void onScanDataUpdate(ScanDataUpdateProxy scanDataUpdate) {
    WelvavexSsiScannerJNI.IScanDataListenerProxy_onScanDataUpdate(swigCPtr, this, ScanDataUpdateProxy.getCPtr(scanDataUpdate), scanDataUpdate);
  }

  protected void swigDirectorDisconnect() {
    // Clearing the flag first makes delete only zero the pointer, without freeing the native
    // object.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    WelvavexSsiScannerJNI.IScanDataListenerProxy_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    WelvavexSsiScannerJNI.IScanDataListenerProxy_change_ownership(this, swigCPtr, true);
  }

  public IScanDataListenerProxy() {
    this(WelvavexSsiScannerJNI.new_IScanDataListenerProxy(), true);
    // The connect call must come after this(...), because it needs swigCPtr and swigCMemOwn to be
    // set already.
    WelvavexSsiScannerJNI.IScanDataListenerProxy_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
