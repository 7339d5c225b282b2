/*
 * Lets Java code take part in IMU state notification. The public constructor creates a native
 * listener owned by this object and registers this Java object with it through director_connect.
 * The ownership flag decides whether delete frees the native listener. swigReleaseOwnership and
 * swigTakeOwnership flip that flag on both sides, while swigDirectorDisconnect drops the handle
 * without freeing.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

/**
 * Listener to get notified about IMU state changes.
 */
public class IInertialNavigationImuStateListenerProxy {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected IInertialNavigationImuStateListenerProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IInertialNavigationImuStateListenerProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized so two threads, such as a caller and the finalizer, cannot both see a nonzero
   * handle and free it twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_IInertialNavigationImuStateListenerProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IInertialNavigationImuStateListenerProxy)
      equal = ((IInertialNavigationImuStateListenerProxy) obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  /**
   * Is called whenever the IMU state of the base/rover station has been changed.
   * 
   * @param update The state update notification which contains the new state.
   */
  public void onImuStateUpdate(InertialNavigationImuStateUpdateProxy update) {
    // A null update is sent as handle 0, because getCPtr maps null to 0.
    WelvavexSsiGnssJNI.IInertialNavigationImuStateListenerProxy_onImuStateUpdate(swigCPtr, this, InertialNavigationImuStateUpdateProxy.getCPtr(update), update);
  }

  protected void swigDirectorDisconnect() {
    // Clearing ownership first makes delete only zero the handle instead of freeing the native
    // listener.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    WelvavexSsiGnssJNI.IInertialNavigationImuStateListenerProxy_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    WelvavexSsiGnssJNI.IInertialNavigationImuStateListenerProxy_change_ownership(this, swigCPtr, true);
  }

  public IInertialNavigationImuStateListenerProxy() {
    this(WelvavexSsiGnssJNI.new_IInertialNavigationImuStateListenerProxy(), true);
    // Runs after this() has stored the handle, so swigCPtr and swigCMemOwn, which is true, are
    // already set.
    WelvavexSsiGnssJNI.IInertialNavigationImuStateListenerProxy_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
