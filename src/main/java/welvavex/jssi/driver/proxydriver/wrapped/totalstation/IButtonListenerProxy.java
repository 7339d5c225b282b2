/*
 * Bridges button events between native code and Java through a SWIG director. The public
 * constructor creates an owned native listener and connects it to this Java object, so native code
 * can reach the onButton methods, which a subclass may override. swigReleaseOwnership and
 * swigTakeOwnership move ownership between the two sides, and swigDirectorDisconnect detaches
 * without freeing.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class IButtonListenerProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected IButtonListenerProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IButtonListenerProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiTotalStationJNI.delete_IButtonListenerProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IButtonListenerProxy)
      equal = ((IButtonListenerProxy)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  protected void finalize() {
    delete();
  }

  @Override
  public int hashCode() {
    return (int)swigCPtr;
  }

  /**
   * Each handler passes the enum's integer value to the matching native listener method.
   */
  public void onButtonDown(ButtonTypeProxy buttonid) {
    WelvavexSsiTotalStationJNI.IButtonListenerProxy_onButtonDown(swigCPtr, this, buttonid.swigValue());
  }

  public void onButtonLongPressed(ButtonTypeProxy buttonid) {
    WelvavexSsiTotalStationJNI.IButtonListenerProxy_onButtonLongPressed(swigCPtr, this, buttonid.swigValue());
  }

  public void onButtonUp(ButtonTypeProxy buttonid) {
    WelvavexSsiTotalStationJNI.IButtonListenerProxy_onButtonUp(swigCPtr, this, buttonid.swigValue());
  }

  /**
   * Clearing the flag first means delete only zeroes the address and leaves the native object
   * unfreed.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    WelvavexSsiTotalStationJNI.IButtonListenerProxy_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    WelvavexSsiTotalStationJNI.IButtonListenerProxy_change_ownership(this, swigCPtr, true);
  }

  public IButtonListenerProxy() {
    this(WelvavexSsiTotalStationJNI.new_IButtonListenerProxy(), true);
    // The connection needs the address and ownership flag set by this(...), so it must come after
    // that call.
    WelvavexSsiTotalStationJNI.IButtonListenerProxy_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
