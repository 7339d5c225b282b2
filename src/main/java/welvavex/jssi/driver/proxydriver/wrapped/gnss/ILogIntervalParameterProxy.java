/*
 * Wraps a native interval parameter as a kind of ILogParameterProxy, reading and writing a double
 * through native calls. It keeps its own address for the derived native object and gives the
 * parent the address returned by the upcast call, so both levels hold one; delete() releases this
 * level first and then the parent's.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ILogIntervalParameterProxy extends ILogParameterProxy {
  /**
   * Separate from the parent's private field of the same name; getInterval, setInterval, equals
   * and hashCode use this one.
   */
  private transient long swigCPtr;

  protected ILogIntervalParameterProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.ILogIntervalParameterProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ILogIntervalParameterProxy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Clearing the inherited flag here means the super.delete() below only zeroes the parent's
        // address instead of freeing the same native object again.
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ILogIntervalParameterProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof ILogIntervalParameterProxy)
      equal = ((ILogIntervalParameterProxy)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  public int hashCode() {
    return (int)swigCPtr;
  }

  public double getInterval() {
    return WelvavexSsiGnssJNI.ILogIntervalParameterProxy_getInterval(swigCPtr, this);
  }

  public void setInterval(double value) {
    WelvavexSsiGnssJNI.ILogIntervalParameterProxy_setInterval(swigCPtr, this, value);
  }

}
