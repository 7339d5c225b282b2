/*
 * Read-only point-name view of a native log-info object, layered on ILogInfoProxy.
 * ILogInfoProxy.getLogPointName returns it without ownership, so its delete() normally only zeroes
 * addresses.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ILogPointNameProxy extends ILogInfoProxy {
  private transient long swigCPtr;

  protected ILogPointNameProxy(long cPtr, boolean cMemoryOwn) {
    // The parent stores the upcast address while this class keeps the given one; the name lookup
    // below uses this class's address.
    super(WelvavexSsiGnssJNI.ILogPointNameProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ILogPointNameProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is dropped before the native delete so the parent's delete() that follows does
        // not free it again.
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ILogPointNameProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ILogPointNameProxy)
      equal = ((ILogPointNameProxy)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public String getName() {
    return WelvavexSsiGnssJNI.ILogPointNameProxy_getName(swigCPtr, this);
  }

}
