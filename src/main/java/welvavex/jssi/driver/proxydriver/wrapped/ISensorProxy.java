/*
 * Wraps a native sensor object behind a JNI pointer so Java callers can connect and disconnect it,
 * ask which connection types, connection parameter types and disconnect modes it supports, and
 * subscribe to connection-state changes. Each instance method passes the stored pointer and this
 * to WelvavexSsiCommonJNI, turns enum arguments into their swigValue integers, and wraps any
 * returned pointer in a new proxy. The ISsiInterfaceProviderProxy superclass holds its own upcast
 * pointer to the same native object. delete clears both pointers, and later calls pass pointer 0.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class ISensorProxy extends ISsiInterfaceProviderProxy {
  /**
   * Native address of the sensor, used by every forwarding method; set to 0 by delete.
   */
  private long swigCPtr;

  public ISensorProxy(long cPtr, boolean cMemoryOwn) {
    // The superclass gets the pointer as converted by the native upcast, while this class keeps
    // the original cPtr for its own calls.
    super(WelvavexSsiCommonJNI.ISensorProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ISensorProxy obj) {
    // A null proxy becomes pointer 0, so a null argument reaches native code as 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void addConnectionStateChangedListener(IConnectionStateChangedListenerProxy listener) {
    // The listener's native pointer and the Java listener object are both passed, so native code
    // gets the Java object as well as its address.
    WelvavexSsiCommonJNI.ISensorProxy_addConnectionStateChangedListener(swigCPtr, this, IConnectionStateChangedListenerProxy.getCPtr(listener), listener);
  }

  public void cancelConnect() {
    WelvavexSsiCommonJNI.ISensorProxy_cancelConnect(swigCPtr, this);
  }

  public void connect(ConnectionSettingsProxy connectionSettings) {
    WelvavexSsiCommonJNI.ISensorProxy_connect(swigCPtr, this, ConnectionSettingsProxy.getCPtr(connectionSettings), connectionSettings);
  }

  public IConnectionParameterProxy createConnectionParameter(ConnectionParameterTypeProxy parameterType) {
    // The result is created as owning (true), so deleting or finalizing it frees the native
    // parameter object.
    return new IConnectionParameterProxy(WelvavexSsiCommonJNI.ISensorProxy_createConnectionParameter(swigCPtr, this, parameterType.swigValue()), true);
  }

  public synchronized void delete() {
    // Ownership is cleared before the native delete, so a second delete or a later finalize cannot
    // free the object again. The pointer is then zeroed, and the superclass releases its own
    // pointer last.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_ISensorProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void disconnect() {
    WelvavexSsiCommonJNI.ISensorProxy_disconnect__SWIG_0(swigCPtr, this);
  }

  public boolean equals(Object obj) {
    return (obj instanceof ISensorProxy) && (((ISensorProxy) obj).swigCPtr == this.swigCPtr);
  }

  protected void finalize() {
    delete();
  }

  public ConnectionSettingsProxy getConnectionSettings() {
    // Wrapped as non-owning (false): deleting this settings proxy only drops its pointer and
    // leaves the native settings in place.
    return new ConnectionSettingsProxy(WelvavexSsiCommonJNI.ISensorProxy_getConnectionSettings(swigCPtr, this), false);
  }

  public ConnectionStateProxy getConnectionState() {
    // Native code returns an integer that swigToEnum maps back to a ConnectionStateProxy constant.
    return ConnectionStateProxy.swigToEnum(WelvavexSsiCommonJNI.ISensorProxy_getConnectionState(swigCPtr, this));
  }

  public int hashCode() {
  // Built from the same pointer that equals compares, so equal proxies hash alike; the long is
  // narrowed to int.
  return (int) swigCPtr;
}

public boolean isConnectionParameterTypeSupported(ConnectionTypeProxy connectionType, ConnectionParameterTypeProxy parameterType) {
    return WelvavexSsiCommonJNI.ISensorProxy_isConnectionParameterTypeSupported(swigCPtr, this, connectionType.swigValue(), parameterType.swigValue());
  }

  public boolean isConnectionTypeSupported(ConnectionTypeProxy connectionType) {
    return WelvavexSsiCommonJNI.ISensorProxy_isConnectionTypeSupported(swigCPtr, this, connectionType.swigValue());
  }

  public boolean isSupported(DisconnectModeProxy mode) {
    return WelvavexSsiCommonJNI.ISensorProxy_isSupported(swigCPtr, this, mode.swigValue());
  }

  public ConnectionParameterTypeVector listSupportedConnectionParameterTypes(ConnectionTypeProxy connectionType) {
    // The returned vector owns its native copy, so it is freed when that vector is deleted.
    return new ConnectionParameterTypeVector(WelvavexSsiCommonJNI.ISensorProxy_listSupportedConnectionParameterTypes(swigCPtr, this, connectionType.swigValue()), true);
  }

  public ConnectionTypeVector listSupportedConnectionTypes() {
    return new ConnectionTypeVector(WelvavexSsiCommonJNI.ISensorProxy_listSupportedConnectionTypes(swigCPtr, this), true);
  }

  public DisconnectModeVector listSupportedDisconnectModes() {
    return new DisconnectModeVector(WelvavexSsiCommonJNI.ISensorProxy_listSupportedDisconnectModes(swigCPtr, this), true);
  }

  public void removeConnectionStateChangedListener(IConnectionStateChangedListenerProxy listener) {
    WelvavexSsiCommonJNI.ISensorProxy_removeConnectionStateChangedListener(swigCPtr, this, IConnectionStateChangedListenerProxy.getCPtr(listener), listener);
  }

  public void disconnect(DisconnectModeProxy mode) {
    // The overload with an explicit mode uses a separate native entry from the no-argument
    // disconnect; isSupported(mode) tells whether the sensor accepts that mode.
    WelvavexSsiCommonJNI.ISensorProxy_disconnect__SWIG_1(swigCPtr, this, mode.swigValue());
  }

}
