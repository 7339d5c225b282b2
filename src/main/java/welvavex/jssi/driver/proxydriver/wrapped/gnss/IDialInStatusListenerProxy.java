/*
 * Wraps a native dial-in status listener. A Java subclass can override onDialInStatusChanged, and
 * the public constructor connects the new native object to this instance. The ownership flag,
 * mirrored to the native side by the release and take methods, decides whether delete() frees the
 * native listener.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class IDialInStatusListenerProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected IDialInStatusListenerProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IDialInStatusListenerProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_IDialInStatusListenerProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(Object rhs) {
    if (rhs instanceof IDialInStatusListenerProxy) {
      IDialInStatusListenerProxy other = (IDialInStatusListenerProxy)rhs;
      return (this.swigCPtr == other.swigCPtr);
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    return (int)swigCPtr;
  }

  /**
   * Allocates an owned native listener, then links it to this object; the link uses the address
   * and flag that this(...) has just stored.
   */
  public IDialInStatusListenerProxy() {
    this(WelvavexSsiGnssJNI.new_IDialInStatusListenerProxy(), true);
    WelvavexSsiGnssJNI.IDialInStatusListenerProxy_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public void onDialInStatusChanged(DialInStatusUpdateProxy dialInStatusUpdateProxy) {
    // getCPtr turns a null update into address 0; the update wrapper is also passed, so it stays
    // reachable during the call.
    WelvavexSsiGnssJNI.IDialInStatusListenerProxy_onDialInStatusChanged(swigCPtr, this, DialInStatusUpdateProxy.getCPtr(dialInStatusUpdateProxy), dialInStatusUpdateProxy);
  }

  /**
   * Dropping ownership first turns the following delete() into a plain reset of the address.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * After this, the native side owns the listener, and delete() here will not free it.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    WelvavexSsiGnssJNI.IDialInStatusListenerProxy_change_ownership(this, swigCPtr, false);
  }

  /**
   * Restores Java-side ownership, so delete() or finalize() frees the native listener.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    WelvavexSsiGnssJNI.IDialInStatusListenerProxy_change_ownership(this, swigCPtr, true);
  }

}
