/*
 * Lets a Java object act as a native link-quality listener: the public constructor creates and
 * owns a native object and passes this object to the native connect call. linkQuality forwards an
 * event with its pointer, and the ownership methods change swigCMemOwn, which decides whether
 * delete or finalize calls the native delete.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class ILinkQualityListenerProxy {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected ILinkQualityListenerProxy(long swigCPtr, boolean swigCMemOwn) {
    this.swigCMemOwn = swigCMemOwn;
    this.swigCPtr = swigCPtr;
  }

  protected static long getCPtr(ILinkQualityListenerProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_ILinkQualityListenerProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(Object obj) {
    return ((obj instanceof ILinkQualityListenerProxy)
            && (((ILinkQualityListenerProxy) obj).swigCPtr == swigCPtr));
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public int hashCode() {
    return (int) swigCPtr;
  }

  public void linkQuality(LinkQualityEventProxy event) {
    WelvavexSsiTotalStationJNI.ILinkQualityListenerProxy_linkQuality(swigCPtr, this, LinkQualityEventProxy.getCPtr(event), event);
  }

  protected void swigDirectorDisconnect() {
    // Dropping ownership first means the following delete only zeroes the pointer and skips the
    // native delete.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // Passes false to the native side to match the flag just cleared.
    WelvavexSsiTotalStationJNI.ILinkQualityListenerProxy_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    WelvavexSsiTotalStationJNI.ILinkQualityListenerProxy_change_ownership(this, swigCPtr, true);
  }

  public ILinkQualityListenerProxy() {
    this(WelvavexSsiTotalStationJNI.new_ILinkQualityListenerProxy(), true);
    WelvavexSsiTotalStationJNI.ILinkQualityListenerProxy_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
