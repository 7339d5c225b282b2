/*
 * Lets a Java object act as a native idle-angles listener: the public constructor creates and owns
 * a native object, then hands this object to the native connect call. Events go out through
 * onIdleAnglesChanged, and delete, finalize and the ownership methods share swigCPtr and
 * swigCMemOwn to decide whether the native delete call runs.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class IIdleAnglesChangedListenerProxy {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected IIdleAnglesChangedListenerProxy(long swigCPtr, boolean swigCMemOwn) {
    this.swigCMemOwn = swigCMemOwn;
    this.swigCPtr = swigCPtr;
  }

  protected static long getCPtr(IIdleAnglesChangedListenerProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    // A zero pointer marks a deleted proxy, so a second delete or a later finalize does nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_IIdleAnglesChangedListenerProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(Object obj) {
    return ((obj instanceof IIdleAnglesChangedListenerProxy)
            && (((IIdleAnglesChangedListenerProxy) obj).swigCPtr == swigCPtr));
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public int hashCode() {
    // Keeps only the low 32 bits, so pointers 0x100000010 and 0x10 both hash to 16.
    return (int) swigCPtr;
  }

  public void onIdleAnglesChanged(IdleAnglesChangedEventProxy event) {
    WelvavexSsiTotalStationJNI.IIdleAnglesChangedListenerProxy_onIdleAnglesChanged(swigCPtr, this, IdleAnglesChangedEventProxy.getCPtr(event), event);
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    WelvavexSsiTotalStationJNI.IIdleAnglesChangedListenerProxy_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    WelvavexSsiTotalStationJNI.IIdleAnglesChangedListenerProxy_change_ownership(this, swigCPtr, true);
  }

  public IIdleAnglesChangedListenerProxy() {
    this(WelvavexSsiTotalStationJNI.new_IIdleAnglesChangedListenerProxy(), true);
    WelvavexSsiTotalStationJNI.IIdleAnglesChangedListenerProxy_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
