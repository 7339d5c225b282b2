/*
 * Wraps a native listener for RTCM datum transformation updates, with one callback for grid
 * residuals and one for transformation parameters. The no-argument constructor allocates the
 * native object with ownership and then passes this object, its address and its flag to the native
 * connect call. Each callback forwards the update's native address together with its Java
 * reference. swigReleaseOwnership and swigTakeOwnership keep the local flag and the native side in
 * agreement, and the flag decides whether delete frees native memory.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

/**
 * Interface for the datum grid residual update listener.
 * The listener class should implement this interface.
 */
public class IRTCMOnlineTransformationListenerProxy {
  /**
   * Native address of the listener; 0 after delete or after swigDirectorDisconnect.
   */
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected IRTCMOnlineTransformationListenerProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IRTCMOnlineTransformationListenerProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized so that an explicit delete and finalize cannot both free the object. Clearing the
   * flag before the native call and zeroing the address afterwards make repeat calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_IRTCMOnlineTransformationListenerProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(Object o)
  {
      return (o instanceof IRTCMOnlineTransformationListenerProxy) && (((IRTCMOnlineTransformationListenerProxy)o).swigCPtr == this.swigCPtr);
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public int hashCode()
  {
      return (int) swigCPtr;
  }

  public void onDatumRtcmGridResidualsUpdate(DatumRtcmGridResidualsUpdateProxy datumRtcmGridResidualsUpdate) {
    // A null update is passed as address 0 along with a null reference; nothing is checked in Java
    // before the native call.
    WelvavexSsiGnssJNI.IRTCMOnlineTransformationListenerProxy_onDatumRtcmGridResidualsUpdate(swigCPtr, this, DatumRtcmGridResidualsUpdateProxy.getCPtr(datumRtcmGridResidualsUpdate), datumRtcmGridResidualsUpdate);
  }

  public void onDatumRtcmParametersUpdate(DatumRtcmParametersUpdateProxy datumRtcmParametersUpdate) {
    // Same forwarding as the grid callback: getCPtr maps null to 0, and the object itself goes
    // along with its address.
    WelvavexSsiGnssJNI.IRTCMOnlineTransformationListenerProxy_onDatumRtcmParametersUpdate(swigCPtr, this, DatumRtcmParametersUpdateProxy.getCPtr(datumRtcmParametersUpdate), datumRtcmParametersUpdate);
  }


/**
 * @brief Default constructor
 */
  public IRTCMOnlineTransformationListenerProxy() {
    this(WelvavexSsiGnssJNI.new_IRTCMOnlineTransformationListenerProxy(), true);
    // Runs after this(...) has stored the address and ownership flag that the connect call reads.
    WelvavexSsiGnssJNI.IRTCMOnlineTransformationListenerProxy_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  protected void swigDirectorDisconnect() {
    // Dropping ownership before delete makes it only zero the address, leaving the native memory
    // unfreed by this wrapper.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // After this call, neither delete nor finalize frees the native listener.
    WelvavexSsiGnssJNI.IRTCMOnlineTransformationListenerProxy_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    // Restores ownership, so a later delete or finalize frees the native listener.
    swigCMemOwn = true;
    WelvavexSsiGnssJNI.IRTCMOnlineTransformationListenerProxy_change_ownership(this, swigCPtr, true);
  }

}
