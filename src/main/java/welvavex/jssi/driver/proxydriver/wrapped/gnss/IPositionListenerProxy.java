/*
 * Wraps a native position listener behind a long address, so Java code can create one, pass it
 * position updates and free it. The no-argument constructor allocates the native object with
 * ownership, then hands this object, its address and its flag to the native connect call.
 * onPositionUpdate forwards both the update's native address and its Java reference. The ownership
 * methods set the local flag and tell the native side the same value, so delete frees native
 * memory only when this wrapper holds ownership.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

/**
 * Interface for position listener. Implement this interface, create an instance and register it at IPositioningEngine
 */
public class IPositionListenerProxy {
  /**
   * Native address; it becomes 0 after delete, and getCPtr also returns 0 for a null wrapper.
   */
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected IPositionListenerProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IPositionListenerProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized so that delete and finalize cannot both free the object. Clearing the flag before
   * the native call and zeroing the address afterwards make any later call a no-op.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_IPositionListenerProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(Object o)
  {
      return (o instanceof IPositionListenerProxy) && (((IPositionListenerProxy)o).swigCPtr == this.swigCPtr);
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public int hashCode()
  {
      // Truncates the 64-bit address to an int, so different objects can share a hash, while
      // equals compares the full addresses.
      return (int) swigCPtr;
  }

/**
 * @brief Notify positioning about new position
 * @param[in] positionUpdate Observation with position
 */
  public void onPositionUpdate(PositioningObservationUpdateProxy positionUpdate) {
    WelvavexSsiGnssJNI.IPositionListenerProxy_onPositionUpdate(swigCPtr, this, PositioningObservationUpdateProxy.getCPtr(positionUpdate), positionUpdate);
  }

/**
 * @brief Default constructor
 */
  public IPositionListenerProxy() {
    this(WelvavexSsiGnssJNI.new_IPositionListenerProxy(), true);
    // Must run after this(...), since the connect call reads the swigCPtr and swigCMemOwn it sets.
    WelvavexSsiGnssJNI.IPositionListenerProxy_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  protected void swigDirectorDisconnect() {
    // Clearing ownership first means the delete that follows only zeroes the address and frees
    // nothing.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    WelvavexSsiGnssJNI.IPositionListenerProxy_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    WelvavexSsiGnssJNI.IPositionListenerProxy_change_ownership(this, swigCPtr, true);
  }

}
