/*
 * Lets Java code act as a native listener for license-changed events. The no-argument constructor
 * creates the native object and connects it to this Java instance, so the native side can call
 * back into it. swigReleaseOwnership and swigTakeOwnership move the duty of freeing the native
 * object between the two sides, and swigDirectorDisconnect detaches without freeing.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class ILicenseChangedEventListenerProxy {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  public ILicenseChangedEventListenerProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ILicenseChangedEventListenerProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_ILicenseChangedEventListenerProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ILicenseChangedEventListenerProxy)
      equal = ((ILicenseChangedEventListenerProxy)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  protected void swigDirectorDisconnect() {
    // Ownership is dropped before delete, so delete only zeroes the pointer and leaves the native
    // object alive.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    // After this, delete and finalize no longer free the native object. The native side is told of
    // the change through change_ownership.
    swigCMemOwn = false;
    WelvavexSsiCommonJNI.ILicenseChangedEventListenerProxy_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    WelvavexSsiCommonJNI.ILicenseChangedEventListenerProxy_change_ownership(this, swigCPtr, true);
  }

  public ILicenseChangedEventListenerProxy() {
    this(WelvavexSsiCommonJNI.new_ILicenseChangedEventListenerProxy(), true);
    WelvavexSsiCommonJNI.ILicenseChangedEventListenerProxy_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public void onLicenseChangedEvent() {
    WelvavexSsiCommonJNI.ILicenseChangedEventListenerProxy_onLicenseChangedEvent(swigCPtr, this);
  }

}
