package welvavex.jssi.driver.proxydriver.wrapped.gnss;

/**
 * This interface needs to be implemented to be notified, if the connection is lost, e.g. if a RTK
 * link is established and the GNSS system stops sending correction telegrams to the Rover receiver.
 */
public class ILinkErrorListenerProxy {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  /**
   * This constructor stores the pointer as is and does no director wiring.
   */
  protected ILinkErrorListenerProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ILinkErrorListenerProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Delete is synchronized and idempotent, since both the finalizer and the caller may call it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ILinkErrorListenerProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ILinkErrorListenerProxy)
      equal = ((ILinkErrorListenerProxy) obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  /**
   * Will be called whenever a connection drops such that no more correction telegrams are being
   * received (typically in a RTK scenario).
   */
  public void onConnectionLost() {
    // Invokes the native listener method; a Java subclass override is reached through the
    // director.
    WelvavexSsiGnssJNI.ILinkErrorListenerProxy_onConnectionLost(swigCPtr, this);
  }

  /**
   * Clearing ownership first keeps the native object alive while the proxy detaches.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    WelvavexSsiGnssJNI.ILinkErrorListenerProxy_change_ownership(this, swigCPtr, false);
  }

  /**
   * Taking ownership means this proxy's delete will free the native listener.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    WelvavexSsiGnssJNI.ILinkErrorListenerProxy_change_ownership(this, swigCPtr, true);
  }

  public ILinkErrorListenerProxy() {
    // The listener is created as owned and connected as a director so native callbacks reach Java.
    this(WelvavexSsiGnssJNI.new_ILinkErrorListenerProxy(), true);
    WelvavexSsiGnssJNI.ILinkErrorListenerProxy_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
