/*
 * Wraps a native servo-focus-changed listener and connects it to this Java instance, so
 * servoFocusChanged can be overridden in Java. The public constructor allocates and owns the
 * native listener. swigReleaseOwnership and swigTakeOwnership change both the Java flag and the
 * native side's ownership record. delete frees native memory only while this side owns it.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class IServoFocusChangedListenerProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected IServoFocusChangedListenerProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IServoFocusChangedListenerProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        welvavex.jssi.driver.proxydriver.wrapped.totalstation.WelvavexSsiTotalStationJNI.delete_IServoFocusChangedListenerProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Forwards the event's address and Java reference, and a null evt is passed as address 0.
   */
  public void servoFocusChanged(ServoFocusChangedEventProxy evt) {
    welvavex.jssi.driver.proxydriver.wrapped.totalstation.WelvavexSsiTotalStationJNI.IServoFocusChangedListenerProxy_servoFocusChanged(swigCPtr, this, ServoFocusChangedEventProxy.getCPtr(evt), evt);
  }

  public IServoFocusChangedListenerProxy() {
    this(welvavex.jssi.driver.proxydriver.wrapped.totalstation.WelvavexSsiTotalStationJNI.new_IServoFocusChangedListenerProxy(), true);
    // Runs after this(...) has stored the new address and set ownership to true, because the
    // connect call receives both.
    welvavex.jssi.driver.proxydriver.wrapped.totalstation.WelvavexSsiTotalStationJNI.IServoFocusChangedListenerProxy_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  /**
   * Clears ownership first, so delete only zeroes the address and leaves the native listener
   * alone.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * After release, delete and finalize only zero the address and leave the native listener alive.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    welvavex.jssi.driver.proxydriver.wrapped.totalstation.WelvavexSsiTotalStationJNI.IServoFocusChangedListenerProxy_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    welvavex.jssi.driver.proxydriver.wrapped.totalstation.WelvavexSsiTotalStationJNI.IServoFocusChangedListenerProxy_change_ownership(this, swigCPtr, true);
  }

  public boolean equals(Object obj) {
    if (obj instanceof IServoFocusChangedListenerProxy) {
      IServoFocusChangedListenerProxy other = (IServoFocusChangedListenerProxy) obj;
      return other.swigCPtr == this.swigCPtr;
    }
    return false;
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

}
