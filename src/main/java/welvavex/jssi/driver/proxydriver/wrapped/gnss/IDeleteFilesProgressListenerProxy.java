/*
 * Wraps a native delete-files progress listener. A Java subclass can override
 * onDeleteProgressUpdate, and the public constructor ties the new native object back to this Java
 * instance. The ownership methods switch which side frees the native object by updating both the
 * Java flag and the native side. delete() frees the native object only while this wrapper owns it.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class IDeleteFilesProgressListenerProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected IDeleteFilesProgressListenerProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IDeleteFilesProgressListenerProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_IDeleteFilesProgressListenerProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(Object rhs) {
    if (rhs instanceof IDeleteFilesProgressListenerProxy) {
      IDeleteFilesProgressListenerProxy other = (IDeleteFilesProgressListenerProxy)rhs;
      return (this.swigCPtr == other.swigCPtr);
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    return (int)swigCPtr;
  }

  public void onDeleteProgressUpdate(DeleteFilesProgressProxy deleteFilesProgressProxy) {
    // A null progress argument is passed as address 0 through getCPtr. The argument object itself
    // is passed as well, so it stays reachable during the call.
    WelvavexSsiGnssJNI.IDeleteFilesProgressListenerProxy_onDeleteProgressUpdate(swigCPtr, this, DeleteFilesProgressProxy.getCPtr(deleteFilesProgressProxy), deleteFilesProgressProxy);
  }

  /**
   * Creates an owned native listener, then connects it to this Java object. The connect call must
   * follow this(...), because it needs swigCPtr and swigCMemOwn to be set.
   */
  public IDeleteFilesProgressListenerProxy() {
    this(WelvavexSsiGnssJNI.new_IDeleteFilesProgressListenerProxy(), true);
    WelvavexSsiGnssJNI.IDeleteFilesProgressListenerProxy_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  /**
   * Clears ownership before delete(), so delete() only zeroes the address and does not free the
   * native object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Gives up ownership on both sides; after this call delete() and finalize() leave the native
   * object alone.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    WelvavexSsiGnssJNI.IDeleteFilesProgressListenerProxy_change_ownership(this, swigCPtr, false);
  }

  /**
   * Takes ownership back, so a later delete() frees the native object.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    WelvavexSsiGnssJNI.IDeleteFilesProgressListenerProxy_change_ownership(this, swigCPtr, true);
  }

}
