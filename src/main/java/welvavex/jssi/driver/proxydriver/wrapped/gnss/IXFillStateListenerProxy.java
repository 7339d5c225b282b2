/*
 * Wraps a native XFill state listener as a pointer plus an ownership flag. onXFillStateChanged
 * hands WelvavexSsiGnssJNI the pointer of a status update, or 0 when the update is null, together
 * with the update itself. Instances made through the public constructor own a fresh native object
 * tied to them by director_connect. delete(), finalize() and swigDirectorDisconnect() all end with
 * the pointer set to 0.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class IXFillStateListenerProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected IXFillStateListenerProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IXFillStateListenerProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_IXFillStateListenerProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Only pointers are compared, so two wrappers around the same native object are equal, as are
   * any two that have already been deleted.
   */
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IXFillStateListenerProxy)
      equal = (((IXFillStateListenerProxy)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public void onXFillStateChanged(XFillStateUpdateProxy status) {
    WelvavexSsiGnssJNI.IXFillStateListenerProxy_onXFillStateChanged(swigCPtr, this, XFillStateUpdateProxy.getCPtr(status), status);
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    WelvavexSsiGnssJNI.IXFillStateListenerProxy_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    WelvavexSsiGnssJNI.IXFillStateListenerProxy_change_ownership(this, swigCPtr, true);
  }

  public IXFillStateListenerProxy() {
    this(WelvavexSsiGnssJNI.new_IXFillStateListenerProxy(), true);
    WelvavexSsiGnssJNI.IXFillStateListenerProxy_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
