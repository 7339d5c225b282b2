/*
 * Wraps a native update object carrying one state enum. The enum crosses into native code as its
 * int swigValue and returns through swigToEnum. The public constructor gives an owning proxy,
 * which frees the native object on delete or finalize.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

/** Proxy class for updates of the xFill RTX state. 

*/
public class XFillRTXStateUpdateProxy {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected XFillRTXStateUpdateProxy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(XFillRTXStateUpdateProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
protected void finalize() {
    delete();
  }

  /**
   * Frees the native object at most once and only when owned, then zeroes the pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_XFillRTXStateUpdateProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
public boolean equals(Object o) {
    return ((o instanceof XFillRTXStateUpdateProxy) && (((XFillRTXStateUpdateProxy) o).swigCPtr == this.swigCPtr));
  }

  public XFillRTXStateProxy getState() {
    // Maps the native int back to the enum constant.
    return XFillRTXStateProxy.swigToEnum(WelvavexSsiGnssJNI.XFillRTXStateUpdateProxy_getState(swigCPtr, this));
  }

  @Override
public int hashCode() {
      // Low 32 bits of the address, e.g. 0x100000009 gives 9.
      return (int)this.swigCPtr;
  }

  public XFillRTXStateUpdateProxy(XFillRTXStateProxy state) {
    // A null state throws NullPointerException before the native constructor runs.
    this(WelvavexSsiGnssJNI.new_XFillRTXStateUpdateProxy(state.swigValue()), true);
  }

}
