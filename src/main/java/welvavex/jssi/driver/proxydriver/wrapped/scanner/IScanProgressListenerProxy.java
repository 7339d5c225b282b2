/*
 * Java-side listener for scan progress, backed by a native director object. The public constructor
 * creates an owned native listener and then connects it to this instance, so native progress calls
 * can reach an onScanProgress overridden in a subclass. swigReleaseOwnership and swigTakeOwnership
 * switch ownership by updating both swigCMemOwn and the native side. delete frees the native
 * object only while it is owned.
 */
package welvavex.jssi.driver.proxydriver.wrapped.scanner;

public class IScanProgressListenerProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected IScanProgressListenerProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IScanProgressListenerProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiScannerJNI.delete_IScanProgressListenerProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    return (obj instanceof IScanProgressListenerProxy && ((IScanProgressListenerProxy)obj).swigCPtr == this.swigCPtr);
  }

  protected void finalize() {
    delete();
  }

  public int hashCode() {
    return (int)(swigCPtr);
  }

  public void onScanProgress(ScanProgressUpdateProxy update) {
    // Forwards to the native implementation with the update's address; a null update passes
    // address 0.
    WelvavexSsiScannerJNI.IScanProgressListenerProxy_onScanProgress(swigCPtr, this, ScanProgressUpdateProxy.getCPtr(update), update);
  }

  protected void swigDirectorDisconnect() {
    // Ownership is cleared first, so the delete that follows only zeroes the address and does not
    // free the native object.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    WelvavexSsiScannerJNI.IScanProgressListenerProxy_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    WelvavexSsiScannerJNI.IScanProgressListenerProxy_change_ownership(this, swigCPtr, true);
  }

  public IScanProgressListenerProxy() {
    // director_connect runs after this(...) because it needs swigCPtr and swigCMemOwn to be set
    // already.
    this(WelvavexSsiScannerJNI.new_IScanProgressListenerProxy(), true);
    WelvavexSsiScannerJNI.IScanProgressListenerProxy_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
