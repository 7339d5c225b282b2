/*
 * Holds a native tracking-state listener by pointer, and swigCMemOwn decides whether this wrapper
 * frees it. The public constructor allocates an owned native listener and registers this Java
 * object with it. trackingStateChanged passes events on to native code, and ownership can later be
 * handed over or taken back.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class ITrackingStateChangedListenerProxy {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected ITrackingStateChangedListenerProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ITrackingStateChangedListenerProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_ITrackingStateChangedListenerProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(Object obj) {
    return (obj instanceof ITrackingStateChangedListenerProxy) && (((ITrackingStateChangedListenerProxy)obj).swigCPtr == swigCPtr);
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public int hashCode() {
    return (int)swigCPtr;
  }

  protected void swigDirectorDisconnect() {
    // Because the flag is cleared first, the delete() below just zeroes swigCPtr and never calls
    // the native destructor.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    // After release, neither delete() nor finalize frees the native listener, and change_ownership
    // tells the native side the same.
    swigCMemOwn = false;
    WelvavexSsiTotalStationJNI.ITrackingStateChangedListenerProxy_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    WelvavexSsiTotalStationJNI.ITrackingStateChangedListenerProxy_change_ownership(this, swigCPtr, true);
  }

  public void trackingStateChanged(TrackingStateChangedEventProxy evt) {
    // A null evt reaches native code as pointer 0 through getCPtr.
    WelvavexSsiTotalStationJNI.ITrackingStateChangedListenerProxy_trackingStateChanged(swigCPtr, this, TrackingStateChangedEventProxy.getCPtr(evt), evt);
  }

  public ITrackingStateChangedListenerProxy() {
    this(WelvavexSsiTotalStationJNI.new_ITrackingStateChangedListenerProxy(), true);
    WelvavexSsiTotalStationJNI.ITrackingStateChangedListenerProxy_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
