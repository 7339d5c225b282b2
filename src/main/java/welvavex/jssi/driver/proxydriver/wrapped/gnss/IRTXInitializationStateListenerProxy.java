/*
 * Lets Java code receive RTX initialization state updates from native code. A listener built in
 * Java creates its native counterpart and connects it back to this object, so native callbacks can
 * reach this instance or a subclass that overrides onRTXInitializationStateUpdate.
 * swigReleaseOwnership and swigTakeOwnership move ownership of the native side and keep the Java
 * flag and the native record in step.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class IRTXInitializationStateListenerProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected IRTXInitializationStateListenerProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IRTXInitializationStateListenerProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_IRTXInitializationStateListenerProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object o) {
    return o instanceof IRTXInitializationStateListenerProxy && ((IRTXInitializationStateListenerProxy) o).swigCPtr == swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  /**
   * Forwards the update's pointer (0 for a null update) to the native handler.
   */
  public void onRTXInitializationStateUpdate(RTXInitializationStateUpdateProxy update) {
    WelvavexSsiGnssJNI.IRTXInitializationStateListenerProxy_onRTXInitializationStateUpdate(swigCPtr, this, RTXInitializationStateUpdateProxy.getCPtr(update), update);
  }

  /**
   * Clears ownership first so the delete that follows zeroes the pointer without freeing the
   * native object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * After this call, delete and finalize no longer free the native listener.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    WelvavexSsiGnssJNI.IRTXInitializationStateListenerProxy_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    WelvavexSsiGnssJNI.IRTXInitializationStateListenerProxy_change_ownership(this, swigCPtr, true);
  }

  /**
   * director_connect has to run after this(...) has stored the new pointer and ownership flag,
   * because it passes both.
   */
  public IRTXInitializationStateListenerProxy() {
    this(WelvavexSsiGnssJNI.new_IRTXInitializationStateListenerProxy(), true);
    WelvavexSsiGnssJNI.IRTXInitializationStateListenerProxy_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
