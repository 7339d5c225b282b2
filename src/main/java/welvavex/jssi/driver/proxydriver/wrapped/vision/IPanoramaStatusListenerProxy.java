/*
 * Java side of a native panorama status listener whose callback is onPanoramaStatusChange. Every
 * method works from the proxy's address and its ownership flag. The callback forwards through the
 * address, delete frees the object only while the flag is set, and the ownership methods change
 * the flag on both the Java and native sides.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public class IPanoramaStatusListenerProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public IPanoramaStatusListenerProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IPanoramaStatusListenerProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
    protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      // Skipped for a proxy built from an existing address with cMemoryOwn false, and after
      // swigReleaseOwnership or swigDirectorDisconnect.
      if(swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiVisionJNI.delete_IPanoramaStatusListenerProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IPanoramaStatusListenerProxy)
      equal = (((IPanoramaStatusListenerProxy)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  public int hashCode() {
    return (int)this.swigCPtr;
  }

  public void onPanoramaStatusChange(welvavex.jssi.driver.proxydriver.wrapped.vision.PanoramaStatusUpdateEventProxy evt) {
    WelvavexSsiVisionJNI.IPanoramaStatusListenerProxy_onPanoramaStatusChange(swigCPtr, this, welvavex.jssi.driver.proxydriver.wrapped.vision.PanoramaStatusUpdateEventProxy.getCPtr(evt), evt);
  }

  /**
   * Drops the link without freeing: ownership is cleared before delete(), so only the address is
   * zeroed.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    WelvavexSsiVisionJNI.IPanoramaStatusListenerProxy_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    // From now on, delete() or finalization frees the native listener, as long as the address is
    // still non-zero.
    swigCMemOwn = true;
    WelvavexSsiVisionJNI.IPanoramaStatusListenerProxy_change_ownership(this, swigCPtr, true);
  }

  public IPanoramaStatusListenerProxy() {
    this(WelvavexSsiVisionJNI.new_IPanoramaStatusListenerProxy(), true);
    WelvavexSsiVisionJNI.IPanoramaStatusListenerProxy_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
