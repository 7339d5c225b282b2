/*
 * Lets a Java subclass receive data updates through onDataUpdate: the public constructor creates a
 * native listener linked back to this object, and delete frees it only while Java owns it, which
 * the ownership methods switch.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class IDataListenerProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected IDataListenerProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public IDataListenerProxy() {
    this(WelvavexSsiTotalStationJNI.new_IDataListenerProxy(), true);
    // Must follow the native construction, since it needs the new address and ownership flag to
    // link the native listener to this Java object.
    WelvavexSsiTotalStationJNI.IDataListenerProxy_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  protected static long getCPtr(IDataListenerProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_IDataListenerProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void onDataUpdate(DataUpdateProxy data) {
    WelvavexSsiTotalStationJNI.IDataListenerProxy_onDataUpdate(swigCPtr, this, DataUpdateProxy.getCPtr(data), data);
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    WelvavexSsiTotalStationJNI.IDataListenerProxy_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    WelvavexSsiTotalStationJNI.IDataListenerProxy_change_ownership(this, swigCPtr, true);
  }

  /**
   * Clearing ownership first means delete only drops the address and leaves the native listener
   * alive.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public boolean equals(Object obj) {
    if (obj instanceof IDataListenerProxy) {
      return ((IDataListenerProxy) obj).swigCPtr == swigCPtr;
    }

    return false;
  }

  public int hashCode() {
    return (int) swigCPtr;
  }
}
