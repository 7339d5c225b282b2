/*
 * Controls the bridge function of an SSI interface. It can enable the bridge on a named connection
 * port or disable it, read bridge properties by type, list the supported property types, and add
 * or remove property-changed and update listeners. Callers get an instance from the static
 * getSsiBridge, which returns null when the interface has no bridge view. Instances from
 * getSsiBridge and getProperty are non-owning, so deleting them leaves the native objects alone.
 * Every instance method forwards the stored pointer to WelvavexSsiCommonJNI.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class ISsiBridgeProxy extends ISsiInterfaceProxy {
  private long swigCPtr;

  public ISsiBridgeProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiCommonJNI.ISsiBridgeProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ISsiBridgeProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static ISsiBridgeProxy getSsiBridge(ISsiInterfaceProxy ssiInterface) {
    long cPtr = WelvavexSsiCommonJNI.ISsiBridgeProxy_getSsiBridge(ISsiInterfaceProxy.getCPtr(ssiInterface), ssiInterface);
    // A 0 pointer means no bridge is available on this interface, so callers receive null. A
    // non-zero result is wrapped without ownership.
    return (cPtr == 0) ? null : new ISsiBridgeProxy(cPtr, false);
  }

  public void DisableBridge() {
    WelvavexSsiCommonJNI.ISsiBridgeProxy_DisableBridge(swigCPtr, this);
  }

  public void EnableBridge(String connectionPort) {
    // The port name goes to native code as given. DisableBridge is the matching call that switches
    // the bridge off.
    WelvavexSsiCommonJNI.ISsiBridgeProxy_EnableBridge(swigCPtr, this, connectionPort);
  }

  public void addBridgePropertyChangedListener(IBridgePropertyChangedListenerProxy listener) {
    // The native listener pointer and the Java object are passed together. Removal goes through
    // removeBridgePropertyChangedListener with the same listener.
    WelvavexSsiCommonJNI.ISsiBridgeProxy_addBridgePropertyChangedListener(swigCPtr, this, IBridgePropertyChangedListenerProxy.getCPtr(listener), listener);
  }

  public void addBridgeUpdateListener(IBridgeUpdateListenerProxy listener) {
    WelvavexSsiCommonJNI.ISsiBridgeProxy_addBridgeUpdateListener(swigCPtr, this, IBridgeUpdateListenerProxy.getCPtr(listener), listener);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_ISsiBridgeProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    return (obj instanceof ISsiBridgeProxy) && (((ISsiBridgeProxy) obj).swigCPtr == this.swigCPtr);
  }

  protected void finalize() {
    delete();
  }

  public IBridgePropertyProxy getProperty(BridgePropertyTypeProxy property) {
    // The property type goes to native code as its swigValue integer. A returned 0 means the
    // property is not available and becomes null.
    long cPtr = WelvavexSsiCommonJNI.ISsiBridgeProxy_getProperty(swigCPtr, this, property.swigValue());
    return (cPtr == 0) ? null : new IBridgePropertyProxy(cPtr, false);
  }

  public int hashCode() {
  return (int) swigCPtr;
}

public boolean isSupported(BridgePropertyTypeProxy property) {
    return WelvavexSsiCommonJNI.ISsiBridgeProxy_isSupported(swigCPtr, this, property.swigValue());
  }

  public BridgePropertyTypeVector listSupportedBridgePropertyTypes() {
    // Unlike getProperty, this returns an owning vector that frees its native storage when
    // deleted.
    return new BridgePropertyTypeVector(WelvavexSsiCommonJNI.ISsiBridgeProxy_listSupportedBridgePropertyTypes(swigCPtr, this), true);
  }

  public void removeBridgePropertyChangedListener(IBridgePropertyChangedListenerProxy listener) {
    WelvavexSsiCommonJNI.ISsiBridgeProxy_removeBridgePropertyChangedListener(swigCPtr, this, IBridgePropertyChangedListenerProxy.getCPtr(listener), listener);
  }

  public void removeBridgeUpdateListener(IBridgeUpdateListenerProxy listener) {
    WelvavexSsiCommonJNI.ISsiBridgeProxy_removeBridgeUpdateListener(swigCPtr, this, IBridgeUpdateListenerProxy.getCPtr(listener), listener);
  }

}
