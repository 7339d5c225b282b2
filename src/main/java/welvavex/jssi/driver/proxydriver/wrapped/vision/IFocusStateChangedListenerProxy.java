/*
 * A listener base class that a Java subclass extends to receive focus-state change events from
 * native code. The public constructor creates the native listener and then connects it to this
 * object, so native code can call focusStateChanged. The two ownership methods move responsibility
 * for freeing the native object between the Java and native sides, and delete and finalize free it
 * only while the Java side owns it.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class IFocusStateChangedListenerProxy {
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiVisionJNI.delete_IFocusStateChangedListenerProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    return ((obj instanceof IFocusStateChangedListenerProxy) && (((IFocusStateChangedListenerProxy) obj).swigCPtr == this.swigCPtr));
  }

  protected void finalize() {
    delete();
  }

  public void focusStateChanged(FocusStateChangedEventProxy args) {
    // A null args is sent to the native side as pointer 0, along with the null Java reference.
    WelvavexSsiVisionJNI.IFocusStateChangedListenerProxy_focusStateChanged(
        swigCPtr, this, FocusStateChangedEventProxy.getCPtr(args), args);
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  protected void swigDirectorDisconnect() {
    // Disconnecting drops ownership before delete, so the call only forgets the pointer and does
    // not free the native listener.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    WelvavexSsiVisionJNI.IFocusStateChangedListenerProxy_change_ownership(this,
        swigCPtr, false);
  }

  /**
   * After this, delete or finalize frees the native listener.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    WelvavexSsiVisionJNI.IFocusStateChangedListenerProxy_change_ownership(this,
        swigCPtr, true);
  }

  public IFocusStateChangedListenerProxy() {
    this(WelvavexSsiVisionJNI.new_IFocusStateChangedListenerProxy(), true);
    // Must come after the delegating constructor, because it uses the swigCPtr and swigCMemOwn
    // values set there.
    WelvavexSsiVisionJNI.IFocusStateChangedListenerProxy_director_connect(this,
        swigCPtr, swigCMemOwn, true);
  }

  protected IFocusStateChangedListenerProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IFocusStateChangedListenerProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private long swigCPtr;
  protected boolean swigCMemOwn;

}
