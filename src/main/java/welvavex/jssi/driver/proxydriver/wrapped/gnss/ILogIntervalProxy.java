/*
 * Read-only interval view of a native log-info object, layered on ILogInfoProxy.
 * ILogInfoProxy.getLogInterval creates it without ownership, so deleting it normally leaves the
 * native object alive.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ILogIntervalProxy extends ILogInfoProxy {
  private transient long swigCPtr;

  protected ILogIntervalProxy(long cPtr, boolean cMemoryOwn) {
    // The parent gets the address converted by the upcast native call, while this class keeps the
    // one it was given; equals and hashCode compare this class's field.
    super(WelvavexSsiGnssJNI.ILogIntervalProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ILogIntervalProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Dropping ownership first makes the following super.delete() a pointer reset only.
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ILogIntervalProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ILogIntervalProxy)
      equal = ((ILogIntervalProxy)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public double getInterval() {
    return WelvavexSsiGnssJNI.ILogIntervalProxy_getInterval(swigCPtr, this);
  }

}
