/*
 * Wraps a native log state over JNI. It reads the activity state and maps the native code to
 * LogActivityStateProxy through swigToEnum.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ILogStateProxy extends ILogInfoProxy {
  private long swigCPtr;

  protected ILogStateProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.ILogStateProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ILogStateProxy obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The method is synchronized, so two threads, such as a caller and the finalizer, cannot both
   * pass the ownership check and free the native object twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn)
      {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ILogStateProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj)
  {
    return (obj instanceof ILogStateProxy) && (swigCPtr == ((ILogStateProxy) obj).swigCPtr);
  }

  public int hashCode()
  {
    return (int)swigCPtr;
  }

  public LogActivityStateProxy getLogActivityState()
  {
    return LogActivityStateProxy.swigToEnum(WelvavexSsiGnssJNI.ILogStateProxy_getLogActivityState(swigCPtr, this));
  }

  protected void finalize() {
    delete();
  }
}
