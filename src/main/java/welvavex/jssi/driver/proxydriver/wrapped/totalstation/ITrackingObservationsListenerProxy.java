/*
 * Wraps a native tracking-observations listener behind a long pointer and an ownership flag. The
 * public constructor creates and connects a native listener, and observationTracked forwards
 * events to native code. delete, finalize and the two ownership calls decide whether the native
 * object is freed.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class ITrackingObservationsListenerProxy {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected ITrackingObservationsListenerProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ITrackingObservationsListenerProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * swigCMemOwn is cleared before the native free and the pointer is zeroed afterwards. Because of
   * that, repeat calls, including the one from finalize, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_ITrackingObservationsListenerProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(Object obj) {
    return (obj instanceof ITrackingObservationsListenerProxy) && (((ITrackingObservationsListenerProxy)obj).swigCPtr == swigCPtr);
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public int hashCode() {
    // Keeps only the low 32 bits of the pointer, so 0x100000010 hashes to 16; equal pointers still
    // give equal hashes, as equals requires.
    return (int)swigCPtr;
  }

  public void observationTracked(TrackingObservationsEventProxy evt) {
    WelvavexSsiTotalStationJNI.ITrackingObservationsListenerProxy_observationTracked(swigCPtr, this, TrackingObservationsEventProxy.getCPtr(evt), evt);
  }

  protected void swigDirectorDisconnect() {
    // With ownership dropped first, delete() only zeroes swigCPtr and leaves the native listener
    // alive.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    WelvavexSsiTotalStationJNI.ITrackingObservationsListenerProxy_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    WelvavexSsiTotalStationJNI.ITrackingObservationsListenerProxy_change_ownership(this, swigCPtr, true);
  }

  public ITrackingObservationsListenerProxy() {
    this(WelvavexSsiTotalStationJNI.new_ITrackingObservationsListenerProxy(), true);
    // This call has to come after this(...), because it reads the swigCPtr and swigCMemOwn that
    // call just set.
    WelvavexSsiTotalStationJNI.ITrackingObservationsListenerProxy_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
