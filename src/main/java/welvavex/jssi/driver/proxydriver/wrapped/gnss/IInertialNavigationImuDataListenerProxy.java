package welvavex.jssi.driver.proxydriver.wrapped.gnss;

/**
 * Listener to get notified about new IMU data.
 */
public class IInertialNavigationImuDataListenerProxy {
  /**
   * Only an owning proxy frees the native listener when deleted.
   */
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected IInertialNavigationImuDataListenerProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IInertialNavigationImuDataListenerProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * This class has no base class, so no base delete call follows.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_IInertialNavigationImuDataListenerProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IInertialNavigationImuDataListenerProxy)
      equal = ((IInertialNavigationImuDataListenerProxy) obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  /**
   * Is called whenever groundSystem has just received a new imu data package from a ground device
   * sensor.
   * 
   * @param update The new imu data update event which was caused by new data received from a ground
   *        device.
   */
  public void onImuDataUpdate(InertialNavigationImuDataUpdateProxy update) {
    // Both the native pointer and the Java object are passed so the native call can reach the
    // Java-side update.
    WelvavexSsiGnssJNI.IInertialNavigationImuDataListenerProxy_onImuDataUpdate(swigCPtr, this, InertialNavigationImuDataUpdateProxy.getCPtr(update), update);
  }

  /**
   * The native side disconnects the director; clearing ownership first keeps delete from freeing
   * the native object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * After release, the Java side no longer frees the native listener, so the native side must.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    WelvavexSsiGnssJNI.IInertialNavigationImuDataListenerProxy_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    WelvavexSsiGnssJNI.IInertialNavigationImuDataListenerProxy_change_ownership(this, swigCPtr, true);
  }

  public IInertialNavigationImuDataListenerProxy() {
    // The native listener is created owned by Java and then connected to this object, so native
    // callbacks reach Java overrides.
    this(WelvavexSsiGnssJNI.new_IInertialNavigationImuDataListenerProxy(), true);
    WelvavexSsiGnssJNI.IInertialNavigationImuDataListenerProxy_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
