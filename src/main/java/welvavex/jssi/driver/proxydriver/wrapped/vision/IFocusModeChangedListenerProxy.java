/*
 * Wraps a native focus-mode listener. The public constructor creates an owned native object and
 * then registers this Java instance with it through the director connect call. focusModeChanged
 * forwards an event's handle to the native listener. Ownership can move between the two sides with
 * swigReleaseOwnership and swigTakeOwnership, and each of these updates the local flag and the
 * native side together.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class IFocusModeChangedListenerProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected IFocusModeChangedListenerProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IFocusModeChangedListenerProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiVisionJNI.delete_IFocusModeChangedListenerProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IFocusModeChangedListenerProxy)
      equal = ((IFocusModeChangedListenerProxy)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public void focusModeChanged(FocusModeChangedEventProxy evt) {
    // Passes both the event handle, which is 0 when evt is null, and the event object itself.
    WelvavexSsiVisionJNI.IFocusModeChangedListenerProxy_focusModeChanged(swigCPtr, this, FocusModeChangedEventProxy.getCPtr(evt), evt);
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public IFocusModeChangedListenerProxy() {
    this(WelvavexSsiVisionJNI.new_IFocusModeChangedListenerProxy(), true);
    // This must run after this(...) so that swigCPtr and swigCMemOwn already hold the new native
    // object's values.
    WelvavexSsiVisionJNI.IFocusModeChangedListenerProxy_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  protected void swigDirectorDisconnect() {
    // Clearing the flag first means delete only zeroes the handle and does not free the native
    // object.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // After this call, delete and finalize leave the native listener alive.
    WelvavexSsiVisionJNI.IFocusModeChangedListenerProxy_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    WelvavexSsiVisionJNI.IFocusModeChangedListenerProxy_change_ownership(this, swigCPtr, true);
  }

}
