/*
 * A listener base class whose public constructor creates a native listener and connects it back to
 * this Java object, so that native code can call focusChanged on it. Subclasses override
 * focusChanged to receive FocusChangedEventProxy arguments. swigReleaseOwnership and
 * swigTakeOwnership change both the Java ownership flag and the native side's view of who owns the
 * object, and delete frees the native object only while this side owns it.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class IFocusChangedListenerProxy {
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiVisionJNI.delete_IFocusChangedListenerProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    return ((obj instanceof IFocusChangedListenerProxy) && (((IFocusChangedListenerProxy) obj).swigCPtr == this.swigCPtr));
  }

  protected void finalize() {
    delete();
  }

  public void focusChanged(FocusChangedEventProxy args) {
    // The event is passed both as its native pointer and as the Java object, so a null args sends
    // pointer 0.
    WelvavexSsiVisionJNI.IFocusChangedListenerProxy_focusChanged(swigCPtr,
        this, FocusChangedEventProxy.getCPtr(args), args);
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  protected void swigDirectorDisconnect() {
    // Clearing ownership first makes the following delete only zero the pointer, so the native
    // object is not freed from here.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // The Java flag and the native ownership state are changed together so that the two sides stay
    // consistent.
    WelvavexSsiVisionJNI.IFocusChangedListenerProxy_change_ownership(this,
        swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    WelvavexSsiVisionJNI.IFocusChangedListenerProxy_change_ownership(this,
        swigCPtr, true);
  }

  public IFocusChangedListenerProxy() {
    this(WelvavexSsiVisionJNI.new_IFocusChangedListenerProxy(), true);
    // Runs after this(...) has stored the pointer and the ownership flag, because the connect call
    // needs both values.
    WelvavexSsiVisionJNI.IFocusChangedListenerProxy_director_connect(this,
        swigCPtr, swigCMemOwn, true);
  }

  protected IFocusChangedListenerProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IFocusChangedListenerProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private long swigCPtr;
  protected boolean swigCMemOwn;

}
