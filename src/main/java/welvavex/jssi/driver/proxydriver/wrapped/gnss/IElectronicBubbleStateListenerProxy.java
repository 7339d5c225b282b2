/*
 * Wraps a native electronic-bubble state listener. A Java subclass can override
 * onElectronicBubbleStateUpdate to receive updates, and the public constructor connects the new
 * native object to this instance. Ownership can be handed over or taken back, and that changes
 * whether delete() frees the native listener.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class IElectronicBubbleStateListenerProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected IElectronicBubbleStateListenerProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null listener maps to address 0.
   */
  protected static long getCPtr(IElectronicBubbleStateListenerProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, so finalization and an explicit call cannot both free the listener.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Cleared before the native delete, so a repeat call is a no-op.
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_IElectronicBubbleStateListenerProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public boolean equals(Object rhs) {
    if (rhs instanceof IElectronicBubbleStateListenerProxy) {
      IElectronicBubbleStateListenerProxy other = (IElectronicBubbleStateListenerProxy)rhs;
      return (this.swigCPtr == other.swigCPtr);
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    return (int)swigCPtr;
  }

  public IElectronicBubbleStateListenerProxy() {
    // Creates an owned native listener; the connect call on the next line depends on the fields
    // this sets.
    this(WelvavexSsiGnssJNI.new_IElectronicBubbleStateListenerProxy(), true);
    WelvavexSsiGnssJNI.IElectronicBubbleStateListenerProxy_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public void onElectronicBubbleStateUpdate(ElectronicBubbleStateUpdateProxy electronicBubbleStateUpdateProxy) {
    // A null update is sent as address 0, and the update object is passed too, so it stays
    // reachable during the call.
    WelvavexSsiGnssJNI.IElectronicBubbleStateListenerProxy_onElectronicBubbleStateUpdate(swigCPtr, this, ElectronicBubbleStateUpdateProxy.getCPtr(electronicBubbleStateUpdateProxy), electronicBubbleStateUpdateProxy);
  }

  /**
   * Ends ownership, then delete() only forgets the address.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Java stops owning the listener, and the native side is told, so neither delete() nor
   * finalize() will free it.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    WelvavexSsiGnssJNI.IElectronicBubbleStateListenerProxy_change_ownership(this, swigCPtr, false);
  }

  /**
   * Ownership returns to Java, so delete() will free the listener.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    WelvavexSsiGnssJNI.IElectronicBubbleStateListenerProxy_change_ownership(this, swigCPtr, true);
  }

}
