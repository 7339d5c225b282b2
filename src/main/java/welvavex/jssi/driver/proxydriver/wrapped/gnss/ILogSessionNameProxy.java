/*
 * Wraps a native log session name over JNI. getName fetches the string from the native object on
 * every call. delete or finalize frees that object once when this wrapper owns it, then lets
 * ILogInfoProxy release its part.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ILogSessionNameProxy extends ILogInfoProxy {
  private long swigCPtr;

  protected ILogSessionNameProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.ILogSessionNameProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ILogSessionNameProxy obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn)
      {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ILogSessionNameProxy(swigCPtr);
      }
      // Zeroing the pointer makes later delete calls skip this block.
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj)
  {
    return (obj instanceof ILogSessionNameProxy) && (swigCPtr == ((ILogSessionNameProxy) obj).swigCPtr);
  }

  public int hashCode()
  {
    return (int)swigCPtr;
  }

  public String getName()
  {
    return WelvavexSsiGnssJNI.ILogSessionNameProxy_getName(swigCPtr, this);
  }

  protected void finalize() {
    delete();
  }
}
