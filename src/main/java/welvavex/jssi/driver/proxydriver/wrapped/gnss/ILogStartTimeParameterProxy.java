/*
 * Wraps a native start-time log parameter over JNI with a getter and a setter. Both forward the
 * stored pointer, so reads and writes act on the native object directly. It derives from
 * ILogParameterProxy rather than ILogInfoProxy and chains delete to that base.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class ILogStartTimeParameterProxy extends ILogParameterProxy {
  private long swigCPtr;

  protected ILogStartTimeParameterProxy(long cPtr, boolean cMemoryOwn) {
    super(WelvavexSsiGnssJNI.ILogStartTimeParameterProxy_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ILogStartTimeParameterProxy obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn)
      {
        swigCMemOwn = false;
        WelvavexSsiGnssJNI.delete_ILogStartTimeParameterProxy(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean equals(Object obj)
  {
    return (obj instanceof ILogStartTimeParameterProxy) && (swigCPtr == ((ILogStartTimeParameterProxy) obj).swigCPtr);
  }

  public int hashCode()
  {
    return (int)swigCPtr;
  }

  public long getStartTime()
  {
    return WelvavexSsiGnssJNI.ILogStartTimeParameterProxy_getStartTime(swigCPtr, this);
  }

  /**
   * The value goes straight to the native object and no Java copy is kept, so getStartTime reads
   * it back from there.
   */
  public void setStartTime(long startTime)
  {
    WelvavexSsiGnssJNI.ILogStartTimeParameterProxy_setStartTime(swigCPtr, this, startTime);
  }

  protected void finalize() {
    delete();
  }
}
