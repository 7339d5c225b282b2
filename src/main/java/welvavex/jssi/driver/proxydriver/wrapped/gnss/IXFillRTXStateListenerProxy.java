/*
 * Wraps a native listener for XFill RTX state changes, holding its pointer and whether this object
 * owns it. The public constructor creates the native object and calls director_connect with this
 * instance. onXFillRTXStateChanged forwards a status update's pointer along with the update.
 * delete() passes the pointer on for destruction only while swigCMemOwn is true, and the ownership
 * methods flip that flag and report the change through change_ownership.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class IXFillRTXStateListenerProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected IXFillRTXStateListenerProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IXFillRTXStateListenerProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_IXFillRTXStateListenerProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IXFillRTXStateListenerProxy)
      equal = (((IXFillRTXStateListenerProxy)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public void onXFillRTXStateChanged(XFillRTXStateUpdateProxy status) {
    WelvavexSsiGnssJNI.IXFillRTXStateListenerProxy_onXFillRTXStateChanged(swigCPtr, this, XFillRTXStateUpdateProxy.getCPtr(status), status);
  }

  /**
   * Ownership is cleared first so that delete() only zeroes the pointer and leaves the native
   * object alone.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    WelvavexSsiGnssJNI.IXFillRTXStateListenerProxy_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    WelvavexSsiGnssJNI.IXFillRTXStateListenerProxy_change_ownership(this, swigCPtr, true);
  }

  public IXFillRTXStateListenerProxy() {
    this(WelvavexSsiGnssJNI.new_IXFillRTXStateListenerProxy(), true);
    WelvavexSsiGnssJNI.IXFillRTXStateListenerProxy_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
