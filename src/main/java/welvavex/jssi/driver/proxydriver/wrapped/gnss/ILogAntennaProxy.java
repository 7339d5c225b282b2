/*
 * Read-only wrapper for a native log info object from which the antenna is fetched as an
 * IAntennaProxy. Delete frees the native object only when this wrapper owns it.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ILogAntennaProxy extends ILogInfoProxy {
  protected static long getCPtr(ILogAntennaProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private long swigCPtr;

  protected ILogAntennaProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.ILogAntennaProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ILogAntennaProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ILogAntennaProxy)
      equal = ((ILogAntennaProxy)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public IAntennaProxy getAntenna() {
    // The returned wrapper is built without ownership and without a zero check, so deleting it
    // leaves the native antenna in place.
    return new IAntennaProxy(WelvavexSsiGnssJNI.ILogAntennaProxy_getAntenna(swigCPtr, this), false);
  }

  public int hashCode() {
    return (int)swigCPtr;
  }
}
