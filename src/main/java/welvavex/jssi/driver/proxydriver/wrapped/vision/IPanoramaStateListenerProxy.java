/*
 * Java side of a native panorama state listener, with onPanoramaStateChange as the callback. The
 * no-argument constructor allocates an owned native listener and links it to this instance. The
 * two-argument constructor wraps an existing address without that link.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class IPanoramaStateListenerProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public IPanoramaStateListenerProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IPanoramaStateListenerProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
    protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiVisionJNI.delete_IPanoramaStateListenerProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IPanoramaStateListenerProxy)
      equal = (((IPanoramaStateListenerProxy)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  public int hashCode() {
    return (int)this.swigCPtr;
  }

  public void onPanoramaStateChange(welvavex.jssi.driver.proxydriver.wrapped.vision.PanoramaStateUpdateEventProxy pEventBtr) {
    // Passes the state event's address, or 0 for a null event, to the native handler together with
    // the proxy itself.
    WelvavexSsiVisionJNI.IPanoramaStateListenerProxy_onPanoramaStateChange(swigCPtr, this, welvavex.jssi.driver.proxydriver.wrapped.vision.PanoramaStateUpdateEventProxy.getCPtr(pEventBtr), pEventBtr);
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    // After this call, delete() and finalize() no longer free the native listener. The same change
    // is reported to native code through change_ownership.
    swigCMemOwn = false;
    WelvavexSsiVisionJNI.IPanoramaStateListenerProxy_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    WelvavexSsiVisionJNI.IPanoramaStateListenerProxy_change_ownership(this, swigCPtr, true);
  }

  public IPanoramaStateListenerProxy() {
    this(WelvavexSsiVisionJNI.new_IPanoramaStateListenerProxy(), true);
    WelvavexSsiVisionJNI.IPanoramaStateListenerProxy_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
