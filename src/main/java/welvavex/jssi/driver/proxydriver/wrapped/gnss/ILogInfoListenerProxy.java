/*
 * Wraps a native log info listener whose onLogInfoUpdate can be served by Java subclasses. The
 * public constructor creates an owned native object and then connects it back to this Java
 * instance. Ownership can later be handed to or taken from the native side, and disconnect clears
 * ownership before delete so the native object is not freed from Java.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ILogInfoListenerProxy {
  protected static long getCPtr(ILogInfoListenerProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected ILogInfoListenerProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ILogInfoListenerProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ILogInfoListenerProxy)
      equal = ((ILogInfoListenerProxy)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public void onLogInfoUpdate(LogInfoUpdateProxy updateInfo) {
    WelvavexSsiGnssJNI.ILogInfoListenerProxy_onLogInfoUpdate(swigCPtr, this, LogInfoUpdateProxy.getCPtr(updateInfo), updateInfo);
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    WelvavexSsiGnssJNI.ILogInfoListenerProxy_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    WelvavexSsiGnssJNI.ILogInfoListenerProxy_change_ownership(this, swigCPtr, true);
  }

  public ILogInfoListenerProxy() {
    this(WelvavexSsiGnssJNI.new_ILogInfoListenerProxy(), true);
    // This connects the new native object to this instance. It must run after the address is
    // stored, which the delegating constructor call does first.
    WelvavexSsiGnssJNI.ILogInfoListenerProxy_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
