/*
 * Java side of a native listener for reference-station updates: the public constructor creates and
 * owns a native object and connects it back to this Java instance, so native code can call into
 * Java overrides of onReferenceStationUpdate. Ownership can be handed to or taken back from the
 * native side, and delete frees the native object only while this wrapper owns it.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class IReferenceStationListenerProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected IReferenceStationListenerProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IReferenceStationListenerProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_IReferenceStationListenerProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    return obj instanceof IReferenceStationListenerProxy && ((IReferenceStationListenerProxy)obj).swigCPtr == swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  public void onReferenceStationUpdate(ReferenceStationUpdateProxy referenceStationUpdate) {
    WelvavexSsiGnssJNI.IReferenceStationListenerProxy_onReferenceStationUpdate(swigCPtr, this, ReferenceStationUpdateProxy.getCPtr(referenceStationUpdate), referenceStationUpdate);
  }

  /**
   * Clearing ownership before delete makes delete drop the pointer without freeing the native
   * object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    WelvavexSsiGnssJNI.IReferenceStationListenerProxy_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    WelvavexSsiGnssJNI.IReferenceStationListenerProxy_change_ownership(this, swigCPtr, true);
  }

  public IReferenceStationListenerProxy() {
    this(WelvavexSsiGnssJNI.new_IReferenceStationListenerProxy(), true);
    // Connecting runs after this(...) so swigCPtr and swigCMemOwn are already set when they are
    // passed in.
    WelvavexSsiGnssJNI.IReferenceStationListenerProxy_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
