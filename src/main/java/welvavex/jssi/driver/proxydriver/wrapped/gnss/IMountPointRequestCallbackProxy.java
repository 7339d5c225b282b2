/*
 * Bridges a mount-point selection callback between Java and native code. The public constructor
 * creates a native object and connects it to this Java instance, so native code calling
 * selectMountPointList can reach a Java override. Ownership can move either way through
 * swigReleaseOwnership and swigTakeOwnership. delete frees the native object only while Java owns
 * it.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class IMountPointRequestCallbackProxy {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  protected IMountPointRequestCallbackProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IMountPointRequestCallbackProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_IMountPointRequestCallbackProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public IMountPointRequestCallbackProxy() {
    this(WelvavexSsiGnssJNI.new_IMountPointRequestCallbackProxy(), true);
    // This must run after this(...) so that swigCPtr and the ownership flag are set before the
    // native side is linked to this object.
    WelvavexSsiGnssJNI.IMountPointRequestCallbackProxy_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public String selectMountPointList(MountPointListProxy possiblePoints) {
    return WelvavexSsiGnssJNI.IMountPointRequestCallbackProxy_selectMountPointList(swigCPtr, this, MountPointListProxy.getCPtr(possiblePoints), possiblePoints);
  }

  protected void swigDirectorDisconnect() {
    // Clearing ownership first makes the following delete zero the pointer without freeing the
    // native object.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    WelvavexSsiGnssJNI.IMountPointRequestCallbackProxy_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    WelvavexSsiGnssJNI.IMountPointRequestCallbackProxy_change_ownership(this, swigCPtr, true);
  }
  
  @Override
  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IMountPointRequestCallbackProxy)
      equal = ((IMountPointRequestCallbackProxy) obj).swigCPtr == this.swigCPtr;
    return equal;
  }
  
  @Override
  public int hashCode() {
    return (int) swigCPtr;
  }

}
