/*
 * Wraps a native update object carrying one state enum. The value is stored as its int swigValue
 * and read back through swigToEnum. An owning proxy frees the native object on delete or finalize.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

/** Proxy class for updates of the xFill state. 

*/
public class XFillStateUpdateProxy {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected XFillStateUpdateProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(XFillStateUpdateProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
protected void finalize() {
    delete();
  }

  /**
   * Frees owned native memory once; the cleared flag and zeroed pointer make repeat calls do
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_XFillStateUpdateProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
public boolean equals(Object o) {
    return ((o instanceof XFillStateUpdateProxy) && (((XFillStateUpdateProxy) o).swigCPtr == this.swigCPtr));
  }

  public XFillStateProxy getState() {
    // Maps the native int back to the enum constant.
    return XFillStateProxy.swigToEnum(WelvavexSsiGnssJNI.XFillStateUpdateProxy_getState(swigCPtr, this));
  }

  @Override
public int hashCode() {
      return (int)this.swigCPtr;
  }

  public XFillStateUpdateProxy(XFillStateProxy state) {
    // A null state throws NullPointerException before any native call.
    this(WelvavexSsiGnssJNI.new_XFillStateUpdateProxy(state.swigValue()), true);
  }

}
