/*
 * A Java-side listener for firmware update progress, tied to a native listener object. The
 * no-argument constructor creates the native object and connects this instance to it.
 * onFirmwareUpdateProgress forwards a percentage through the native call. swigTakeOwnership and
 * swigReleaseOwnership move ownership of the native object between the two sides. delete frees the
 * native object only while the Java side owns it.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class IFirmwareUpdateProgressListenerProxy {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  public IFirmwareUpdateProgressListenerProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IFirmwareUpdateProgressListenerProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_IFirmwareUpdateProgressListenerProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof IFirmwareUpdateProgressListenerProxy)
      equal = (((IFirmwareUpdateProgressListenerProxy)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public void onFirmwareUpdateProgress(int progressPercent) {
    WelvavexSsiCommonJNI.IFirmwareUpdateProgressListenerProxy_onFirmwareUpdateProgress(swigCPtr, this, progressPercent);
  }

  protected void swigDirectorDisconnect() {
    // Dropping ownership first makes the delete below zero the pointer without freeing the native
    // object.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    WelvavexSsiCommonJNI.IFirmwareUpdateProgressListenerProxy_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    WelvavexSsiCommonJNI.IFirmwareUpdateProgressListenerProxy_change_ownership(this, swigCPtr, true);
  }

  public IFirmwareUpdateProgressListenerProxy() {
    // Ownership starts as true, and the connect call below needs the pointer that this delegation
    // has just set.
    this(WelvavexSsiCommonJNI.new_IFirmwareUpdateProgressListenerProxy(), true);
    WelvavexSsiCommonJNI.IFirmwareUpdateProgressListenerProxy_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
