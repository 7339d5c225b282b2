/*
 * Wraps a native bridge-property event held as a raw pointer in a long and forwards each call
 * through WelvavexSsiCommonJNI. The ownership flag decides whether delete, and finalize through
 * it, frees the native event. getBridgeProperty hands out a non-owning view of the property the
 * event carries.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public class BridgePropertyEventProxy {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public BridgePropertyEventProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(BridgePropertyEventProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Ownership is cleared before the native free and the pointer is zeroed afterwards, so a second
   * call, including the one from finalize, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiCommonJNI.delete_BridgePropertyEventProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof BridgePropertyEventProxy) equal = ((BridgePropertyEventProxy)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public IBridgePropertyProxy getBridgeProperty() {
    // The returned wrapper does not own its pointer, so deleting it never frees the property.
    return new IBridgePropertyProxy(WelvavexSsiCommonJNI.BridgePropertyEventProxy_getBridgeProperty(swigCPtr, this), false);
  }

  public int hashCode() {
    return (int) swigCPtr;
  }

  public BridgePropertyEventProxy(IBridgePropertyProxy bridgeProperty) {
    this(WelvavexSsiCommonJNI.new_BridgePropertyEventProxy(IBridgePropertyProxy.getCPtr(bridgeProperty), bridgeProperty), true);
  }

}
