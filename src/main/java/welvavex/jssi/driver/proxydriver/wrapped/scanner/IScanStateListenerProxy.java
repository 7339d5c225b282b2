/*
 * Java-side listener for scan-state changes, backed by a native director object. The public
 * constructor creates an owned native listener and connects it to this instance, so native
 * state-change calls can reach an onScanStateChange overridden in a subclass. The two ownership
 * methods keep swigCMemOwn and the native ownership record in step. delete frees the native side
 * only while it is owned.
 */
package welvavex.jssi.driver.proxydriver.wrapped.scanner;

public class IScanStateListenerProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected IScanStateListenerProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IScanStateListenerProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiScannerJNI.delete_IScanStateListenerProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    return (obj instanceof IScanStateListenerProxy && ((IScanStateListenerProxy)obj).swigCPtr == this.swigCPtr);
  }

  protected void finalize() {
    delete();
  }

  public int hashCode() {
    return (int)(swigCPtr);
  }

  public void onScanStateChange(ScanStateUpdateProxy update) {
    // Forwards to the native implementation with the update's address; a null update passes 0.
    WelvavexSsiScannerJNI.IScanStateListenerProxy_onScanStateChange(swigCPtr, this, ScanStateUpdateProxy.getCPtr(update), update);
  }

  protected void swigDirectorDisconnect() {
    // Clearing ownership first makes delete only zero the address without freeing the native
    // object.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    WelvavexSsiScannerJNI.IScanStateListenerProxy_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    WelvavexSsiScannerJNI.IScanStateListenerProxy_change_ownership(this, swigCPtr, true);
  }

  public IScanStateListenerProxy() {
    // The native object is created and owned first; the connect call needs the address it sets.
    this(WelvavexSsiScannerJNI.new_IScanStateListenerProxy(), true);
    WelvavexSsiScannerJNI.IScanStateListenerProxy_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
