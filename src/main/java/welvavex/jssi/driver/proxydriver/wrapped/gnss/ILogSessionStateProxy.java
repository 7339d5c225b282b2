/*
 * Wraps a native log session state over JNI and turns the native state code into a
 * SessionStateProxy value through swigToEnum. The stored pointer feeds every native call. delete
 * frees the native object only while the inherited ownership flag is set.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ILogSessionStateProxy extends ILogInfoProxy {
  private long swigCPtr;

  protected ILogSessionStateProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.ILogSessionStateProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ILogSessionStateProxy obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn)
      {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ILogSessionStateProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Two wrappers are equal when they hold the same native address, whatever their ownership flags.
   */
  public boolean equals(Object obj)
  {
    return (obj instanceof ILogSessionStateProxy) && (swigCPtr == ((ILogSessionStateProxy) obj).swigCPtr);
  }

  public int hashCode()
  {
    return (int)swigCPtr;
  }

  public SessionStateProxy getSessionState()
  {
    return SessionStateProxy.swigToEnum(WelvavexSsiGnssJNI.ILogSessionStateProxy_getSessionState(swigCPtr, this));
  }

  protected void finalize() {
    delete();
  }
}
