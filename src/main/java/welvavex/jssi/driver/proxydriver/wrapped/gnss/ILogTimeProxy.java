/*
 * Wraps a native log time over JNI. It returns the time as a long on each call and frees the owned
 * native object once through delete or finalize.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ILogTimeProxy extends ILogInfoProxy {
  private long swigCPtr;

  protected ILogTimeProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.ILogTimeProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Gives other classes in this package the raw address, with 0 standing for null.
   */
  protected static long getCPtr(ILogTimeProxy obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn)
      {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ILogTimeProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj)
  {
    return (obj instanceof ILogTimeProxy) && (swigCPtr == ((ILogTimeProxy) obj).swigCPtr);
  }

  public int hashCode()
  {
    return (int)swigCPtr;
  }

  public long getTime()
  {
    return WelvavexSsiGnssJNI.ILogTimeProxy_getTime(swigCPtr, this);
  }

  protected void finalize() {
    delete();
  }
}
