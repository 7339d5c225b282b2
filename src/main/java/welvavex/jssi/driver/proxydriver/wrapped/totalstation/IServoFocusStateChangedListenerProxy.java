/*
 * Wraps a native servo-focus-state listener and connects it to this Java instance, so a Java
 * override of servoFocusStateChanged can receive events. The public constructor allocates and owns
 * the native listener. Ownership can move between the Java and native sides through the release
 * and take calls, which update both the flag and the native record. delete frees native memory at
 * most once and only while owned.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class IServoFocusStateChangedListenerProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected IServoFocusStateChangedListenerProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IServoFocusStateChangedListenerProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Finalization calls delete, so an owned listener that was never deleted explicitly is freed
   * when the proxy is collected.
   */
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        welvavex.jssi.driver.proxydriver.wrapped.totalstation.WelvavexSsiTotalStationJNI.delete_IServoFocusStateChangedListenerProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Passes the event's address, 0 when evt is null, together with the event reference.
   */
  public void servoFocusStateChanged(ServoFocusStateChangedEventProxy evt) {
    welvavex.jssi.driver.proxydriver.wrapped.totalstation.WelvavexSsiTotalStationJNI.IServoFocusStateChangedListenerProxy_servoFocusStateChanged(swigCPtr, this, ServoFocusStateChangedEventProxy.getCPtr(evt), evt);
  }

  public IServoFocusStateChangedListenerProxy() {
    this(welvavex.jssi.driver.proxydriver.wrapped.totalstation.WelvavexSsiTotalStationJNI.new_IServoFocusStateChangedListenerProxy(), true);
    // Needs swigCPtr and swigCMemOwn already set by this(...), because both are passed to the
    // native connect call.
    welvavex.jssi.driver.proxydriver.wrapped.totalstation.WelvavexSsiTotalStationJNI.IServoFocusStateChangedListenerProxy_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    welvavex.jssi.driver.proxydriver.wrapped.totalstation.WelvavexSsiTotalStationJNI.IServoFocusStateChangedListenerProxy_change_ownership(this, swigCPtr, false);
  }

  /**
   * Sets the Java flag and informs the native side, so a later delete frees the native listener.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    welvavex.jssi.driver.proxydriver.wrapped.totalstation.WelvavexSsiTotalStationJNI.IServoFocusStateChangedListenerProxy_change_ownership(this, swigCPtr, true);
  }

  public boolean equals(Object obj) {
    if (obj instanceof IServoFocusStateChangedListenerProxy) {
      IServoFocusStateChangedListenerProxy other = (IServoFocusStateChangedListenerProxy) obj;
      return other.swigCPtr == this.swigCPtr;
    }
    return false;
  }

  public int hashCode() {
    // The int cast keeps the low 32 bits of the address, consistent with equals comparing
    // addresses.
    return (int) swigCPtr;
  }

}
