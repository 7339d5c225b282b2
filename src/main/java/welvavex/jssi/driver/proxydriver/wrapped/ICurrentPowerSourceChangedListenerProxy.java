/*
 * Java-side listener for power source changes, backed by a native object reached through a raw
 * handle. The no-argument constructor allocates and owns that object, then connects it back to
 * this Java object. Ownership can later be handed to or taken back from the native side, and
 * delete frees native memory only while this wrapper owns it.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

/**
 * An implementation of this interface to allow interested implementations of this interface
 * to be called if a sensor power source update is raised.
 */
public class ICurrentPowerSourceChangedListenerProxy {
  protected boolean swigCMemOwn;

  private long swigCPtr;

  public ICurrentPowerSourceChangedListenerProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ICurrentPowerSourceChangedListenerProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_ICurrentPowerSourceChangedListenerProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ICurrentPowerSourceChangedListenerProxy)
      equal = (((ICurrentPowerSourceChangedListenerProxy) obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  /**
   * Invoked when the current power source changes
   *
   * @param powerSourceEvent
   *          the power source event
   */
  public void onCurrentPowerSourceChanged(PowerSourceEventProxy powerSourceEvent) {
    // A null event is passed as handle 0, because getCPtr maps null to 0.
    WelvavexSsiCommonJNI.ICurrentPowerSourceChangedListenerProxy_onCurrentPowerSourceChanged(swigCPtr, this, PowerSourceEventProxy.getCPtr(powerSourceEvent), powerSourceEvent);
  }

  protected void swigDirectorDisconnect() {
    // Ownership is dropped before delete, so the handle is cleared here without freeing the native
    // object.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    WelvavexSsiCommonJNI.ICurrentPowerSourceChangedListenerProxy_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    WelvavexSsiCommonJNI.ICurrentPowerSourceChangedListenerProxy_change_ownership(this, swigCPtr, true);
  }

  public ICurrentPowerSourceChangedListenerProxy() {
    this(WelvavexSsiCommonJNI.new_ICurrentPowerSourceChangedListenerProxy(), true);
    // Runs after the delegated constructor has set the handle and ownership flag, and passes both
    // on to the native side.
    WelvavexSsiCommonJNI.ICurrentPowerSourceChangedListenerProxy_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
