/*
 * Lets Java code receive file-import progress updates from native code: the public constructor
 * creates a native listener and connects it back to this Java object, so a subclass can override
 * onFileImportProgressUpdate. Ownership of the native object can be handed over in either
 * direction, and delete() frees it only while this wrapper owns it.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class IFileImportProgressListenerProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected IFileImportProgressListenerProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IFileImportProgressListenerProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_IFileImportProgressListenerProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    // Clearing ownership first means the following delete() only zeroes the pointer and never
    // frees the native listener.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    WelvavexSsiGnssJNI.IFileImportProgressListenerProxy_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    WelvavexSsiGnssJNI.IFileImportProgressListenerProxy_change_ownership(this, swigCPtr, true);
  }

  public boolean equals(Object obj) {
    return ((obj instanceof IFileImportProgressListenerProxy) && (((IFileImportProgressListenerProxy)obj).swigCPtr == this.swigCPtr));
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public void onFileImportProgressUpdate(FileImportProgressProxy progressUpdate) {
    WelvavexSsiGnssJNI.IFileImportProgressListenerProxy_onFileImportProgressUpdate(swigCPtr, this, FileImportProgressProxy.getCPtr(progressUpdate), progressUpdate);
  }

  public IFileImportProgressListenerProxy() {
    this(WelvavexSsiGnssJNI.new_IFileImportProgressListenerProxy(), true);
    // This connect call appears only in the public constructor, so wrappers made from an existing
    // pointer through the protected constructor are not linked back to a Java object.
    WelvavexSsiGnssJNI.IFileImportProgressListenerProxy_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
