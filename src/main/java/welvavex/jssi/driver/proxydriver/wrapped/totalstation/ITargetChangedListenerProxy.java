package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

/** Describes the behavior for listener to target changed notifications.*/

public class ITargetChangedListenerProxy {
  /**
   * True while the Java side is responsible for freeing the native listener.
   */
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected ITargetChangedListenerProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ITargetChangedListenerProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

    public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_ITargetChangedListenerProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    return (obj instanceof ITargetChangedListenerProxy) && ((ITargetChangedListenerProxy)obj).swigCPtr == swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  /**
   * Called when native code disconnects the director; ownership is dropped first, so delete() only
   * clears the pointer.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Native code becomes responsible for the listener's lifetime, and this Java object will not
   * free it.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    WelvavexSsiTotalStationJNI.ITargetChangedListenerProxy_change_ownership(this, swigCPtr, false);
  }

  /**
   * Java becomes responsible again, so delete or finalize will free the native listener.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    WelvavexSsiTotalStationJNI.ITargetChangedListenerProxy_change_ownership(this, swigCPtr, true);
  }

  /** Notification which will be called if the target changed. 
 * @param targetChangedEvent
 * <see cref="TargetChangedEventProxy"/> which gives further details of the changed activity of the target.
     @return none
 */

  /** Notification which will be called if the target changed.
 *
 * @param targetChangedEvent
 * <see cref="TargetChangedEventProxy"/> which gives further details of the changed activity of the target.
     *
 * @warning May throw exceptions. */
  public void targetChanged(TargetChangedEventProxy targetChangedEvent) {
    // When this method is overridden in Java, native notifications are delivered to the override
    // through the director.
    WelvavexSsiTotalStationJNI.ITargetChangedListenerProxy_targetChanged(swigCPtr, this, TargetChangedEventProxy.getCPtr(targetChangedEvent), targetChangedEvent);
  }

  public ITargetChangedListenerProxy() {
    // The new native object is owned by this wrapper.
    this(WelvavexSsiTotalStationJNI.new_ITargetChangedListenerProxy(), true);
    // Links the native director to this Java object, so native notifications reach Java overrides
    // of targetChanged.
    WelvavexSsiTotalStationJNI.ITargetChangedListenerProxy_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
