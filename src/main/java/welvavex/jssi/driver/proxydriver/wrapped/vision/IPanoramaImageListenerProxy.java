/*
 * Java side of a native panorama image listener. The no-argument constructor creates an owned
 * native object and connects it back to this Java instance, so a subclass that overrides
 * onPanoramaUpdate can receive calls from native code. The swig*Ownership methods move the duty of
 * freeing between Java and native code.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class IPanoramaImageListenerProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public IPanoramaImageListenerProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IPanoramaImageListenerProxy obj) {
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
        WelvavexSsiVisionJNI.delete_IPanoramaImageListenerProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IPanoramaImageListenerProxy)
      equal = (((IPanoramaImageListenerProxy)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  public int hashCode() {
    return (int)this.swigCPtr;
  }

  public void onPanoramaUpdate(welvavex.jssi.driver.proxydriver.wrapped.vision.PanoramaUpdateEventProxy evt) {
    // Called directly, this forwards the event's address (0 for a null event) to the native
    // implementation.
    WelvavexSsiVisionJNI.IPanoramaImageListenerProxy_onPanoramaUpdate(swigCPtr, this, welvavex.jssi.driver.proxydriver.wrapped.vision.PanoramaUpdateEventProxy.getCPtr(evt), evt);
  }

  protected void swigDirectorDisconnect() {
    // Clearing ownership first makes the following delete() drop the address without freeing the
    // native object.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    WelvavexSsiVisionJNI.IPanoramaImageListenerProxy_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    WelvavexSsiVisionJNI.IPanoramaImageListenerProxy_change_ownership(this, swigCPtr, true);
  }

  public IPanoramaImageListenerProxy() {
    this(WelvavexSsiVisionJNI.new_IPanoramaImageListenerProxy(), true);
    // Must follow this(...), which sets the swigCPtr and swigCMemOwn values this connect call
    // reads.
    WelvavexSsiVisionJNI.IPanoramaImageListenerProxy_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
