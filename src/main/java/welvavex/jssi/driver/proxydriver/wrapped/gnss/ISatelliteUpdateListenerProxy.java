/*
 * Lets Java code receive satellite updates from native code. The public constructor creates a
 * native listener and connects it back to this Java object, so native callbacks reach
 * onSatelliteUpdate overrides in subclasses. Ownership of the native side can be handed over or
 * taken back, and delete frees it only while it is owned.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ISatelliteUpdateListenerProxy {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected ISatelliteUpdateListenerProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ISatelliteUpdateListenerProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ISatelliteUpdateListenerProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    return (obj instanceof ISatelliteUpdateListenerProxy) && ((ISatelliteUpdateListenerProxy) obj).swigCPtr == swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  public void onSatelliteUpdate(SatelliteUpdateProxy update) {
    WelvavexSsiGnssJNI.ISatelliteUpdateListenerProxy_onSatelliteUpdate(swigCPtr, this, SatelliteUpdateProxy.getCPtr(update), update);
  }

  protected void swigDirectorDisconnect() {
    // Clearing ownership first makes delete drop the pointer without freeing the native object.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // The Java flag and the native side's record of ownership change together.
    WelvavexSsiGnssJNI.ISatelliteUpdateListenerProxy_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    WelvavexSsiGnssJNI.ISatelliteUpdateListenerProxy_change_ownership(this, swigCPtr, true);
  }

  public ISatelliteUpdateListenerProxy() {
    this(WelvavexSsiGnssJNI.new_ISatelliteUpdateListenerProxy(), true);
    WelvavexSsiGnssJNI.ISatelliteUpdateListenerProxy_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
