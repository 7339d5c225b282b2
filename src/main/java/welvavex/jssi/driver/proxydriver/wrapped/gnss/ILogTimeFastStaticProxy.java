/*
 * Wraps a native fast-static timing record over JNI. It offers three getters, getTime4SV,
 * getTime5SV and getTime6SV, and each reads one long from the native object through the stored
 * pointer. delete and finalize free the object when this wrapper owns it.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ILogTimeFastStaticProxy extends ILogInfoProxy {
  private long swigCPtr;

  protected ILogTimeFastStaticProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.ILogTimeFastStaticProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ILogTimeFastStaticProxy obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn)
      {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ILogTimeFastStaticProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj)
  {
    // Distinct wrapper instances around one native address compare equal.
    return (obj instanceof ILogTimeFastStaticProxy) && (swigCPtr == ((ILogTimeFastStaticProxy) obj).swigCPtr);
  }

  public int hashCode()
  {
    return (int)swigCPtr;
  }

  public long getTime4SV()
  {
    return WelvavexSsiGnssJNI.ILogTimeFastStaticProxy_getTime4SV(swigCPtr, this);
  }

  public long getTime5SV()
  {
    return WelvavexSsiGnssJNI.ILogTimeFastStaticProxy_getTime5SV(swigCPtr, this);
  }

  public long getTime6SV()
  {
    return WelvavexSsiGnssJNI.ILogTimeFastStaticProxy_getTime6SV(swigCPtr, this);
  }

  protected void finalize() {
    delete();
  }
}
