/*
 * Wraps a native tilt-values listener in a Java object that holds its pointer and an ownership
 * flag. The public constructor creates the native object and connects it back to this instance.
 * onTiltValuesUpdate forwards the update's pointer, and the update itself, to WelvavexSsiGnssJNI.
 * delete() passes the pointer on for destruction only while the flag is set.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ITiltValuesListenerProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected ITiltValuesListenerProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ITiltValuesListenerProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The flag is cleared before the native call and the pointer is zeroed after it, so a second
   * call, whether made directly or from finalize(), does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ITiltValuesListenerProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ITiltValuesListenerProxy)
      equal = (((ITiltValuesListenerProxy)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public int hashCode() {
    // Only the low 32 bits of the pointer are kept; for example 0x100000005 hashes to 5.
    return (int)swigCPtr;
  }

  public void onTiltValuesUpdate(TiltValuesUpdateProxy tiltValuesUpdate) {
    WelvavexSsiGnssJNI.ITiltValuesListenerProxy_onTiltValuesUpdate(swigCPtr, this, TiltValuesUpdateProxy.getCPtr(tiltValuesUpdate), tiltValuesUpdate);
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    WelvavexSsiGnssJNI.ITiltValuesListenerProxy_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    WelvavexSsiGnssJNI.ITiltValuesListenerProxy_change_ownership(this, swigCPtr, true);
  }

  public ITiltValuesListenerProxy() {
    this(WelvavexSsiGnssJNI.new_ITiltValuesListenerProxy(), true);
    WelvavexSsiGnssJNI.ITiltValuesListenerProxy_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
