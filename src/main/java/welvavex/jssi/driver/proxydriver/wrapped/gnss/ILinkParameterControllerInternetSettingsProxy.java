package welvavex.jssi.driver.proxydriver.wrapped.gnss;

import welvavex.jssi.driver.proxydriver.wrapped.ITCPCommunicatorProxy;

/**
 * Provides methods to modify internet communication specific parameters.
 */
public class ILinkParameterControllerInternetSettingsProxy extends ILinkParameterProxy {
  private long swigCPtr;

  protected ILinkParameterControllerInternetSettingsProxy(long cPtr, boolean cMemoryOwn) {
    // The base link parameter proxy receives the upcast pointer.
    super(WelvavexSsiGnssJNI.ILinkParameterControllerInternetSettingsProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ILinkParameterControllerInternetSettingsProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Adds a listener for link errors (e.g. if connection is lost) to an instance of this class.
   * 
   * @param listener Listener instance to be notified on errors.
   */
  public void addLinkErrorListener(ILinkErrorListenerProxy listener) {
    // Only the native pointer is registered, so the caller must keep the listener alive while it
    // is added.
    WelvavexSsiGnssJNI.ILinkParameterControllerInternetSettingsProxy_addLinkErrorListener(swigCPtr, this, ILinkErrorListenerProxy.getCPtr(listener), listener);
  }

  public synchronized void delete() {
    // Delete runs the native destructor at most once and only when owned.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ILinkParameterControllerInternetSettingsProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ILinkParameterControllerInternetSettingsProxy)
      equal = ((ILinkParameterControllerInternetSettingsProxy) obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Gets the TCP communicator which is set on this object.
   * 
   * @return The communicator set on this object, or null if none is set.
   */
  public ITCPCommunicatorProxy getCommunicator() {
    long cPtr = WelvavexSsiGnssJNI.ILinkParameterControllerInternetSettingsProxy_getCommunicator(swigCPtr, this);
    // Returns null when no communicator is set; the wrapper never owns it, so deleting it does not
    // free the communicator.
    return (cPtr == 0) ? null : new ITCPCommunicatorProxy(cPtr, false);
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  /**
   * Re-establishes the link connection.
   */
  public void reconnectLink() {
    WelvavexSsiGnssJNI.ILinkParameterControllerInternetSettingsProxy_reconnectLink(swigCPtr, this);
  }

  /**
   * Removes a listener from this object
   * 
   * @param listener Listener to be removed.
   */
  public void removeLinkErrorListener(ILinkErrorListenerProxy listener) {
    // The listener is matched by native pointer.
    WelvavexSsiGnssJNI.ILinkParameterControllerInternetSettingsProxy_removeLinkErrorListener(swigCPtr, this, ILinkErrorListenerProxy.getCPtr(listener), listener);
  }

  /**
   * Sets the communicator object for internet communication.
   * 
   * @param communicator The object handling the TCP connection.
   */
  public void setCommunicator(ITCPCommunicatorProxy communicator) {
    // Only the native pointer is stored, so the communicator must stay alive while it is set.
    WelvavexSsiGnssJNI.ILinkParameterControllerInternetSettingsProxy_setCommunicator(swigCPtr, this, ITCPCommunicatorProxy.getCPtr(communicator), communicator);
  }

}
